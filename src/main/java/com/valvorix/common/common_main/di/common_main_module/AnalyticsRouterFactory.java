/*
 * Builds a DispatcherProvider for injection: get pulls a CommonUtilsDependencies from the injected
 * provider and passes it, with the module, to the static provide method, which asks the module's
 * provideAppScopeProvider for the result and refuses a null one.
 */
package com.valvorix.common.common_main.di.common_main_module;

public final class AnalyticsRouterFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * This Provider is raw, so get casts its value to CommonUtilsDependencies, and a value of
   * another type fails there with ClassCastException.
   */
  private final javax.inject.Provider commonUtilsDependenciesProvider;

  public AnalyticsRouterFactory(CommonMainModule module,
      javax.inject.Provider commonUtilsDependenciesProvider) {
    this.module = module;
    this.commonUtilsDependenciesProvider = commonUtilsDependenciesProvider;
  }

  @Override
  public com.valvorix.common.common_utils.coroutines.DispatcherProvider get() {
    return provideCoroutineDispatchers(module, (com.valvorix.common.common_utils.di.CommonUtilsDependencies) commonUtilsDependenciesProvider.get());
  }

  public static AnalyticsRouterFactory create(CommonMainModule module,
      javax.inject.Provider commonUtilsDependenciesProvider) {
    return new AnalyticsRouterFactory(module, commonUtilsDependenciesProvider);
  }

  public static com.valvorix.common.common_utils.coroutines.DispatcherProvider provideCoroutineDispatchers(
      CommonMainModule module,
      com.valvorix.common.common_utils.di.CommonUtilsDependencies commonUtilsDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // is never injected.
    return (com.valvorix.common.common_utils.coroutines.DispatcherProvider) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppScopeProvider(commonUtilsDependencies));
  }
}
