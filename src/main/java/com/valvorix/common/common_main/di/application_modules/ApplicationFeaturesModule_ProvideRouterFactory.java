/*
 * A Dagger factory for MatchesApi, built from ApplicationFeaturesModule.provideMatchesApi and a
 * provider of MatchesDependencies. The two are joined only when get() runs, never at construction,
 * and the module's output is null-checked.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.matches.di.MatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MatchesApi from ApplicationFeaturesModule.provideMatchesApi.
 */
public final class ApplicationFeaturesModule_ProvideRouterFactory implements Factory<MatchesApi> {
    private final ApplicationFeaturesModule module;
    /**
     * Queried once per get().
     */
    private final Provider<MatchesDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideRouterFactory(ApplicationFeaturesModule module, Provider<MatchesDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideRouterFactory create(ApplicationFeaturesModule module, Provider<MatchesDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideRouterFactory(module, dependenciesProvider);
    }

    public static MatchesApi provideMatchesApi(ApplicationFeaturesModule module, MatchesDependencies dependencies) {
        // Throws NullPointerException rather than handing a null MatchesApi to the graph.
        return Preconditions.checkNotNullFromProvides(module.provideMatchesApi(dependencies));
    }

    @Override
    public MatchesApi get() {
        // The order is dependencies first, then the module.
        return provideMatchesApi(module, dependenciesProvider.get());
    }
}
