/*
 * Supplies SubscriptionsProductMapper to the dependency graph by calling
 * SubscriptionsModule.provideSubscriptionsProductMapper on every get(). The mapper needs no
 * inputs, so only the module is held, and a null result throws instead of being returned.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.core.core_subscriptions.mapper.SubscriptionsProductMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsProductMapperFactory implements Factory<SubscriptionsProductMapper> {
  private final SubscriptionsModule module;

  public SubscriptionsProductMapperFactory(SubscriptionsModule subscriptionsModule) {
    this.module = subscriptionsModule;
  }

  public static SubscriptionsProductMapperFactory create(SubscriptionsModule subscriptionsModule) {
    return new SubscriptionsProductMapperFactory(subscriptionsModule);
  }

  public static SubscriptionsProductMapper provideSubscriptionsProductMapper(SubscriptionsModule subscriptionsModule) {
    return Preconditions.checkNotNullFromProvides(subscriptionsModule.provideSubscriptionsProductMapper());
  }

  @Override
  public SubscriptionsProductMapper get() {
    // Nothing is cached here; each get() asks the module again.
    return provideSubscriptionsProductMapper(this.module);
  }
}
