/*
 * Produces ContentCoreDependencies by resolving CommonUtilsDependencies, CommonMainDependencies,
 * AnalyticsComponent and AppNavigator from their providers. These are passed in that order to
 * DependenciesModule.provideContentCoreDependencies. Construction only stores references, and each
 * get call repeats the whole resolution and module call, because no result is kept.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.content.feature_content_core.di.ContentCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ContentCoreDependencies from DependenciesModule.provideContentCoreDependencies.
 */
public final class DependenciesModule_ProvideContentCoreDependenciesFactory implements Factory<ContentCoreDependencies> {
    /**
     * The module whose provideContentCoreDependencies builds the result on every get; it is fixed
     * for the factory's lifetime.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CommonMainDependencies> commonMainDependenciesProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;

    public DependenciesModule_ProvideContentCoreDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CommonMainDependencies> commonMainDependenciesProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.commonMainDependenciesProvider = commonMainDependenciesProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    /**
     * Same as calling the constructor; each call yields a separate factory that shares the given
     * providers.
     */
    public static DependenciesModule_ProvideContentCoreDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CommonMainDependencies> commonMainDependenciesProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        return new DependenciesModule_ProvideContentCoreDependenciesFactory(module, commonUtilsApiProvider, commonMainDependenciesProvider, analyticsCoreApiProvider, appNavigatorProvider);
    }

    /**
     * Callable without a factory instance when the four inputs are already at hand; the result
     * must not be null, or the null check below throws.
     */
    public static ContentCoreDependencies provideContentCoreDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CommonMainDependencies commonMainDependencies, AnalyticsComponent analyticsCoreApi, AppNavigator appNavigator) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers can rely on a non-null ContentCoreDependencies.
        return Preconditions.checkNotNullFromProvides(module.provideContentCoreDependencies(commonUtilsApi, commonMainDependencies, analyticsCoreApi, appNavigator));
    }

    @Override
    public ContentCoreDependencies get() {
        // The four providers are invoked left to right; if one throws, the ones after it are
        // skipped and the module method is not called.
        return provideContentCoreDependencies(module, commonUtilsApiProvider.get(), commonMainDependenciesProvider.get(), analyticsCoreApiProvider.get(), appNavigatorProvider.get());
    }
}
