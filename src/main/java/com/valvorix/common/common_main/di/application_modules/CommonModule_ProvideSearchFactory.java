/*
 * Supplies FeatureContentCoreApi to a Dagger graph by calling
 * CommonModule.provideFeatureContentCoreApi with ContentCoreDependencies. The static method lets
 * the graph skip the factory object. get is the Provider path and resolves the dependencies on
 * each call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.content.feature_content_core.di.ContentCoreDependencies;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FeatureContentCoreApi from CommonModule.provideFeatureContentCoreApi.
 */
public final class CommonModule_ProvideSearchFactory implements Factory<FeatureContentCoreApi> {
    private final CommonModule module;
    /**
     * Held as a Provider rather than a value, so ContentCoreDependencies is obtained at get time,
     * not when the factory is made.
     */
    private final Provider<ContentCoreDependencies> dependenciesProvider;

    public CommonModule_ProvideSearchFactory(CommonModule module, Provider<ContentCoreDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideSearchFactory create(CommonModule module, Provider<ContentCoreDependencies> dependenciesProvider) {
        return new CommonModule_ProvideSearchFactory(module, dependenciesProvider);
    }

    public static FeatureContentCoreApi provideFeatureContentCoreApi(CommonModule module, ContentCoreDependencies dependencies) {
        // Throws NullPointerException here if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideFeatureContentCoreApi(dependencies));
    }

    @Override
    public FeatureContentCoreApi get() {
        // The dependency lookup runs before the module method, because Java evaluates arguments
        // first.
        return provideFeatureContentCoreApi(module, dependenciesProvider.get());
    }
}
