/*
 * Supplies AnalyticsComponent to a Dagger component by running
 * CommonModule.provideAnalyticsCoreApi on AnalyticsDependencies taken from a provider when get()
 * is called.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AnalyticsComponent from CommonModule.provideAnalyticsCoreApi.
 */
public final class CommonModule_ProvideErrorHandlerFactory implements Factory<AnalyticsComponent> {
    private final CommonModule module;
    /**
     * A provider, so the analytics dependencies are fetched per get() call rather than captured at
     * construction.
     */
    private final Provider<AnalyticsDependencies> dependenciesProvider;

    public CommonModule_ProvideErrorHandlerFactory(CommonModule module, Provider<AnalyticsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideErrorHandlerFactory create(CommonModule module, Provider<AnalyticsDependencies> dependenciesProvider) {
        return new CommonModule_ProvideErrorHandlerFactory(module, dependenciesProvider);
    }

    /**
     * Callable directly with a module and dependencies, bypassing the factory.
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static AnalyticsComponent provideAnalyticsCoreApi(CommonModule module, AnalyticsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsCoreApi(dependencies));
    }

    @Override
    public AnalyticsComponent get() {
        // No result is cached, and the module builds a new analytics component each time.
        return provideAnalyticsCoreApi(module, dependenciesProvider.get());
    }
}
