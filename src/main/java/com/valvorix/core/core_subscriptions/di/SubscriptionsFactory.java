/*
 * Provider that builds a SubscriptionsInteractor by pulling one value from each of its five input
 * providers and passing them to SubscriptionsModule.provideSubscriptionsManager. It does no
 * caching itself; the component wraps it in DoubleCheck to keep a single instance.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.core.core_subscriptions.mapper.SubscriptionsProductMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsFactory implements Factory {
  /**
   * Raw providers, read only inside get(); the constructor never calls them.
   */
  private final Provider activitiesWatcherProvider;
  private final Provider coroutineProvider;
  private final Provider mapperProvider;
  private final Provider networkSettingsProvider;
  private final SubscriptionsModule module;
  private final Provider remoteSettingsProvider;

  public SubscriptionsFactory(SubscriptionsModule subscriptionsModule, Provider mapperProvider, Provider remoteSettingsProvider, Provider activitiesWatcherProvider, Provider coroutineProvider, Provider networkSettingsProvider) {
    this.module = subscriptionsModule;
    this.mapperProvider = mapperProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.activitiesWatcherProvider = activitiesWatcherProvider;
    this.coroutineProvider = coroutineProvider;
    this.networkSettingsProvider = networkSettingsProvider;
  }

  /**
   * Static creation helper with the same argument order as the constructor; it adds no checks, so
   * null providers are stored as given.
   */
  public static SubscriptionsFactory create(SubscriptionsModule subscriptionsModule, Provider mapperProvider, Provider remoteSettingsProvider, Provider activitiesWatcherProvider, Provider coroutineProvider, Provider networkSettingsProvider) {
    return new SubscriptionsFactory(subscriptionsModule, mapperProvider, remoteSettingsProvider, activitiesWatcherProvider, coroutineProvider, networkSettingsProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides rejects a null result from the module method, so the
   * module must never return null.
   */
  public static SubscriptionsInteractor provideSubscriptionsInteractor(SubscriptionsModule subscriptionsModule, SubscriptionsProductMapper subscriptionsProductMapper, RemoteConfigSource remoteConfigSource, ActivitiesWatcher activitiesWatcher, DispatcherProvider dispatcherProvider, NetworkSettingsLocalSource networkSettingsLocalSource) {
    // Arguments are forwarded in the same order to the module method, whose result becomes the
    // interactor.
    return (SubscriptionsInteractor) Preconditions.checkNotNullFromProvides(subscriptionsModule.provideSubscriptionsManager(subscriptionsProductMapper, remoteConfigSource, activitiesWatcher, dispatcherProvider, networkSettingsLocalSource));
  }

  @Override
  public SubscriptionsInteractor get() {
    // Each call reads every provider again and calls the module method anew; any caching must come
    // from a wrapper such as DoubleCheck. The casts are needed because the providers are raw.
    return provideSubscriptionsInteractor(this.module, (SubscriptionsProductMapper) this.mapperProvider.get(), (RemoteConfigSource) this.remoteSettingsProvider.get(), (ActivitiesWatcher) this.activitiesWatcherProvider.get(), (DispatcherProvider) this.coroutineProvider.get(), (NetworkSettingsLocalSource) this.networkSettingsProvider.get());
  }
}
