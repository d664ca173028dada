/*
 * Adapts provideAdsApi to Dagger's Factory interface for AdsApi. The module and a Provider of
 * AdsDependencies are held from construction, and each get() combines a fresh lookup of the
 * dependencies with a fresh call to the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.ads.di.AdsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AdsApi from ApplicationFeaturesModule.provideAdsApi.
 */
public final class ApplicationFeaturesModule_ProvideMediaFactory implements Factory<AdsApi> {
    private final ApplicationFeaturesModule module;
    /**
     * Resolved on each get(), never at construction.
     */
    private final Provider<AdsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideMediaFactory(ApplicationFeaturesModule module, Provider<AdsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideMediaFactory create(ApplicationFeaturesModule module, Provider<AdsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideMediaFactory(module, dependenciesProvider);
    }

    public static AdsApi provideAdsApi(ApplicationFeaturesModule module, AdsDependencies dependencies) {
        // A null AdsApi from the module is not passed on; the precondition throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAdsApi(dependencies));
    }

    @Override
    public AdsApi get() {
        return provideAdsApi(module, dependenciesProvider.get());
    }
}
