/*
 * A Dagger factory for TeamsApi. provideTeamsApi on the stored module is invoked with a
 * TeamsDependencies drawn from the provider each time get() runs, and the module must return
 * non-null or a NullPointerException is thrown.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.teams.di.TeamsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TeamsApi from ApplicationFeaturesModule.provideTeamsApi.
 */
public final class ApplicationFeaturesModule_ProvideTagTransfersFactory implements Factory<TeamsApi> {
    private final ApplicationFeaturesModule module;
    private final Provider<TeamsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideTagTransfersFactory(ApplicationFeaturesModule module, Provider<TeamsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    /**
     * Builds the factory without touching either argument, so no provision happens at creation
     * time.
     */
    public static ApplicationFeaturesModule_ProvideTagTransfersFactory create(ApplicationFeaturesModule module, Provider<TeamsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideTagTransfersFactory(module, dependenciesProvider);
    }

    public static TeamsApi provideTeamsApi(ApplicationFeaturesModule module, TeamsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideTeamsApi(dependencies));
    }

    @Override
    public TeamsApi get() {
        // The dependencies are resolved before the module call.
        return provideTeamsApi(module, dependenciesProvider.get());
    }
}
