/*
 * Factory for the AdsControl2 binding: each get calls the held AdsModule's
 * provideAdsPresentationController, which builds a new AdsControl2Impl.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.presentation.control.AdsControl2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsControlModule_Companion_AdsPresentationControllerFactory implements Factory<AdsControl2> {
  /**
   * Kept from construction and used on every get.
   */
  private final AdsModule module;

  public AdsControlModule_Companion_AdsPresentationControllerFactory(AdsModule module) {
    this.module = module;
  }

  public static AdsControlModule_Companion_AdsPresentationControllerFactory create(AdsModule module) {
    return new AdsControlModule_Companion_AdsPresentationControllerFactory(module);
  }

  public static AdsControl2 adsPresentationController(AdsModule module) {
    // The module is the only dependency, and a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAdsPresentationController());
  }

  @Override
  public AdsControl2 get() {
    return adsPresentationController(module);
  }
}
