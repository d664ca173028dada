/*
 * Lets Dagger obtain TournamentsDependencies from TournamentsModule. It stores the module and one
 * Provider per parameter, and on each get() it resolves every Provider and passes the results to
 * the module method. Nothing is cached, so each get() yields a new
 * TournamentsComponentDependenciesImpl. The static provideTournamentsDependencies serves callers
 * that already hold the instances, and create builds the factory just as the constructor does.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TournamentsDependencies from TournamentsModule.provideTournamentsDependencies.
 */
public final class TournamentsModule_ProvideTournamentsDependenciesFactory implements Factory<TournamentsDependencies> {
    /**
     * This is the module whose method gets called. All seven fields are set once in the
     * constructor and never change.
     */
    private final TournamentsModule module;
    /**
     * The Providers are stored rather than their values, so the dependencies are resolved when
     * get() runs, not when the factory is built.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<CountriesApi> countriesApiProvider;

    public TournamentsModule_ProvideTournamentsDependenciesFactory(TournamentsModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CountriesApi> countriesApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.countriesApiProvider = countriesApiProvider;
    }

    public static TournamentsModule_ProvideTournamentsDependenciesFactory create(TournamentsModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CountriesApi> countriesApiProvider) {
        return new TournamentsModule_ProvideTournamentsDependenciesFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, appNavigatorProvider, analyticsCoreApiProvider, countriesApiProvider);
    }

    public static TournamentsDependencies provideTournamentsDependencies(TournamentsModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, AppNavigator appNavigator, AnalyticsComponent analyticsCoreApi, CountriesApi countriesApi) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null result never leaves this factory.
        return Preconditions.checkNotNullFromProvides(module.provideTournamentsDependencies(commonUtilsApi, networkCoreApi, settingsCoreApi, appNavigator, analyticsCoreApi, countriesApi));
    }

    @Override
    public TournamentsDependencies get() {
        // Java evaluates arguments left to right, so the Providers are asked in the order of the
        // module method's parameters, starting with commonUtilsApiProvider.
        return provideTournamentsDependencies(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), analyticsCoreApiProvider.get(), countriesApiProvider.get());
    }
}
