/*
 * Supplies ClubAppTeamDependencies by collecting five collaborators from Providers and handing
 * them to DependenciesModule.provideClubAppTeamDependencies. get resolves the providers in
 * declaration order and delegates to the static helper, which calls the module and rejects a null
 * result. No state changes after construction, and no result is cached.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ClubAppTeamDependencies from DependenciesModule.provideClubAppTeamDependencies.
 */
public final class DependenciesModule_ProvideClubAppTeamDependenciesFactory implements Factory<ClubAppTeamDependencies> {
    /**
     * Module used for construction; never reassigned after the constructor.
     */
    private final DependenciesModule module;
    /**
     * Providers are held unresolved, so these five collaborators are looked up only when get is
     * called.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;

    /**
     * No checks on the arguments; a null provider fails later, at its first use in get.
     */
    public DependenciesModule_ProvideClubAppTeamDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<UserApi> userApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.userApiProvider = userApiProvider;
        this.discussionsApiProvider = discussionsApiProvider;
    }

    /**
     * Same arguments and order as the constructor; each call builds a separate factory.
     */
    public static DependenciesModule_ProvideClubAppTeamDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<UserApi> userApiProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        return new DependenciesModule_ProvideClubAppTeamDependenciesFactory(module, commonUtilsApiProvider, appNavigatorProvider, analyticsCoreApiProvider, userApiProvider, discussionsApiProvider);
    }

    /**
     * Direct route for callers holding the five instances; argument order must mirror the module
     * method because the call is positional.
     */
    public static ClubAppTeamDependencies provideClubAppTeamDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, AnalyticsComponent analyticsCoreApi, UserApi userApi, DiscussionsApi discussionsApi) {
        // A null module result becomes a NullPointerException here instead of reaching the club
        // team feature.
        return Preconditions.checkNotNullFromProvides(module.provideClubAppTeamDependencies(commonUtilsApi, appNavigator, analyticsCoreApi, userApi, discussionsApi));
    }

    @Override
    public ClubAppTeamDependencies get() {
        // Five provider lookups, from utilities to discussions, then one module call; any
        // exception stops the sequence where it occurs.
        return provideClubAppTeamDependencies(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsCoreApiProvider.get(), userApiProvider.get(), discussionsApiProvider.get());
    }
}
