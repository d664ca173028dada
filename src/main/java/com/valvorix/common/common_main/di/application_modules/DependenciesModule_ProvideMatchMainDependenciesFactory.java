/*
 * Builds a MatchMainDependencies object from discussions, common utilities, navigation and user
 * values. get pulls each value from its provider and hands the set to
 * DependenciesModule.provideMatchMainDependencies through the static helper. The helper applies
 * the not-null check to the module's result. The factory keeps no state beyond the module and the
 * four providers it receives at construction.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MatchMainDependencies from DependenciesModule.provideMatchMainDependencies.
 */
public final class DependenciesModule_ProvideMatchMainDependenciesFactory implements Factory<MatchMainDependencies> {
    /**
     * The module is fixed at construction. Every built object comes from this instance's method.
     */
    private final DependenciesModule module;
    private final Provider<DiscussionsApi> discussionsApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<UserApi> userApiProvider;

    /**
     * Stores the providers in the same order as the module method's parameters, which keeps get
     * and the static helper aligned.
     */
    public DependenciesModule_ProvideMatchMainDependenciesFactory(DependenciesModule module, Provider<DiscussionsApi> discussionsApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<UserApi> userApiProvider) {
        this.module = module;
        this.discussionsApiProvider = discussionsApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.userApiProvider = userApiProvider;
    }

    public static DependenciesModule_ProvideMatchMainDependenciesFactory create(DependenciesModule module, Provider<DiscussionsApi> discussionsApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<UserApi> userApiProvider) {
        return new DependenciesModule_ProvideMatchMainDependenciesFactory(module, discussionsApiProvider, commonUtilsApiProvider, appNavigatorProvider, userApiProvider);
    }

    public static MatchMainDependencies provideMatchMainDependencies(DependenciesModule module, DiscussionsApi discussionsApi, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, UserApi userApi) {
        // If the module returns null, Preconditions.checkNotNullFromProvides throws instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(module.provideMatchMainDependencies(discussionsApi, commonUtilsApi, appNavigator, userApi));
    }

    @Override
    public MatchMainDependencies get() {
        // The discussions provider is queried first and the user provider last. The module method
        // is called anew on each invocation.
        return provideMatchMainDependencies(module, discussionsApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), userApiProvider.get());
    }
}
