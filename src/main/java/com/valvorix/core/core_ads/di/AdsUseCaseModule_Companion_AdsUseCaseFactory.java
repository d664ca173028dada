/*
 * Dagger factory for AdsUseCase. Each get runs provideAdsUseCase on the held AdsModule and stores
 * nothing, so the module method alone decides which instance comes back.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.domain.AdsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsUseCaseModule_Companion_AdsUseCaseFactory implements Factory<AdsUseCase> {
  private final AdsModule module;

  public AdsUseCaseModule_Companion_AdsUseCaseFactory(AdsModule module) {
    this.module = module;
  }

  public static AdsUseCaseModule_Companion_AdsUseCaseFactory create(AdsModule module) {
    return new AdsUseCaseModule_Companion_AdsUseCaseFactory(module);
  }

  public static AdsUseCase adsUseCase(AdsModule module) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAdsUseCase());
  }

  @Override
  public AdsUseCase get() {
    return adsUseCase(module);
  }
}
