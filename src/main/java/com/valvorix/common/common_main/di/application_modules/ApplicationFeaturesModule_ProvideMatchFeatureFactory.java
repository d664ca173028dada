/*
 * Supplies PageProvider objects to Dagger by calling the module's providePageApi with a
 * PageDependencies taken from the injected provider. The factory keeps no result, and a null from
 * the module becomes a NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageProvider;
import com.valvorix.common.common_bl.page.di.PageDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PageProvider from ApplicationFeaturesModule.providePageApi.
 */
public final class ApplicationFeaturesModule_ProvideMatchFeatureFactory implements Factory<PageProvider> {
    private final ApplicationFeaturesModule module;
    private final Provider<PageDependencies> dependenciesProvider;

    /**
     * Only stores references; no work happens until get().
     */
    public ApplicationFeaturesModule_ProvideMatchFeatureFactory(ApplicationFeaturesModule module, Provider<PageDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideMatchFeatureFactory create(ApplicationFeaturesModule module, Provider<PageDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideMatchFeatureFactory(module, dependenciesProvider);
    }

    /**
     * Usable without an instance of this class.
     */
    public static PageProvider providePageApi(ApplicationFeaturesModule module, PageDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.providePageApi(dependencies));
    }

    @Override
    public PageProvider get() {
        // For example, three get() calls mean three dependency lookups and three module calls.
        return providePageApi(module, dependenciesProvider.get());
    }
}
