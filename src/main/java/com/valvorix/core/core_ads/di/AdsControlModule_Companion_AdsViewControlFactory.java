/*
 * Factory for the AdsControl binding: each get calls the held AdsModule's provideAdsControl, which
 * builds a new AdsControlImpl; no instance is cached.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.presentation.control.AdsControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsControlModule_Companion_AdsViewControlFactory implements Factory<AdsControl> {
  private final AdsModule module;

  public AdsControlModule_Companion_AdsViewControlFactory(AdsModule module) {
    this.module = module;
  }

  public static AdsControlModule_Companion_AdsViewControlFactory create(AdsModule module) {
    return new AdsControlModule_Companion_AdsViewControlFactory(module);
  }

  public static AdsControl adsViewControl(AdsModule module) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAdsControl());
  }

  @Override
  public AdsControl get() {
    // get needs no providers because AdsControlImpl takes no arguments.
    return adsViewControl(module);
  }
}
