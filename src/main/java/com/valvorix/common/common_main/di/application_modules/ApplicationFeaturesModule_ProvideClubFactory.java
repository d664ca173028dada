/*
 * A Dagger factory that builds a RateUsApi. It passes a RateUsDependencies, taken from the given
 * provider, to the module's provideRateUsApi. Nothing is cached here, so every get() asks the
 * module again, and a null result is rejected.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_rate_us.di.RateUsApi;
import com.valvorix.features.feature_rate_us.di.RateUsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides RateUsApi from ApplicationFeaturesModule.provideRateUsApi.
 */
public final class ApplicationFeaturesModule_ProvideClubFactory implements Factory<RateUsApi> {
    private final ApplicationFeaturesModule module;
    /**
     * Read only inside get(), so the provider's own scoping decides whether each call sees the
     * same dependencies.
     */
    private final Provider<RateUsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideClubFactory(ApplicationFeaturesModule module, Provider<RateUsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideClubFactory create(ApplicationFeaturesModule module, Provider<RateUsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideClubFactory(module, dependenciesProvider);
    }

    public static RateUsApi provideRateUsApi(ApplicationFeaturesModule module, RateUsDependencies dependencies) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null
        // instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(module.provideRateUsApi(dependencies));
    }

    @Override
    public RateUsApi get() {
        return provideRateUsApi(module, dependenciesProvider.get());
    }
}
