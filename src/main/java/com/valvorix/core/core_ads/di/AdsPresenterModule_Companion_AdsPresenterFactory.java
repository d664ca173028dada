/*
 * Dagger factory for the full-screen ads presenter of presentation.control. Each get calls
 * provideAdsPresenter on the held AdsModule and keeps no instance of its own.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.presentation.control.AdsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsPresenterModule_Companion_AdsPresenterFactory implements Factory<AdsPresenter> {
  private final AdsModule module;

  public AdsPresenterModule_Companion_AdsPresenterFactory(AdsModule module) {
    this.module = module;
  }

  public static AdsPresenterModule_Companion_AdsPresenterFactory create(AdsModule module) {
    return new AdsPresenterModule_Companion_AdsPresenterFactory(module);
  }

  public static AdsPresenter adsPresenter(AdsModule module) {
    // A null from the module throws here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(module.provideAdsPresenter());
  }

  @Override
  public AdsPresenter get() {
    return adsPresenter(module);
  }
}
