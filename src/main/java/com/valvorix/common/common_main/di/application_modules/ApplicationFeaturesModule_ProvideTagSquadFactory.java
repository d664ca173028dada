/*
 * Gives Dagger a Factory of TournamentsApi. The stored module's provideTournamentsApi is called on
 * every get() with a TournamentsDependencies obtained at that moment, and a null return is turned
 * into a NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TournamentsApi from ApplicationFeaturesModule.provideTournamentsApi.
 */
public final class ApplicationFeaturesModule_ProvideTagSquadFactory implements Factory<TournamentsApi> {
    private final ApplicationFeaturesModule module;
    /**
     * Looked up on each call, so it reflects whatever the provider hands back at that time.
     */
    private final Provider<TournamentsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideTagSquadFactory(ApplicationFeaturesModule module, Provider<TournamentsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideTagSquadFactory create(ApplicationFeaturesModule module, Provider<TournamentsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideTagSquadFactory(module, dependenciesProvider);
    }

    public static TournamentsApi provideTournamentsApi(ApplicationFeaturesModule module, TournamentsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsApi(dependencies));
    }

    @Override
    public TournamentsApi get() {
        // There is no caching here: repeated get() calls repeat both the lookup and the module
        // call.
        return provideTournamentsApi(module, dependenciesProvider.get());
    }
}
