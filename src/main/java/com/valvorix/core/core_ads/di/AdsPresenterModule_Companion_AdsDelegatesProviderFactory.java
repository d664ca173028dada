/*
 * Dagger factory for the list-ads delegate factory: the AdsPresenter of the presentation package,
 * not the full-screen one in presentation.control. Each get asks the held AdsModule again, so
 * sharing one instance is left to the component.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.presentation.AdsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsPresenterModule_Companion_AdsDelegatesProviderFactory implements Factory<AdsPresenter> {
  private final AdsModule module;

  public AdsPresenterModule_Companion_AdsDelegatesProviderFactory(AdsModule module) {
    this.module = module;
  }

  public static AdsPresenterModule_Companion_AdsDelegatesProviderFactory create(AdsModule module) {
    return new AdsPresenterModule_Companion_AdsDelegatesProviderFactory(module);
  }

  public static AdsPresenter adsDelegatesProvider(AdsModule module) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAdsDelegatesProvider());
  }

  @Override
  public AdsPresenter get() {
    return adsDelegatesProvider(module);
  }
}
