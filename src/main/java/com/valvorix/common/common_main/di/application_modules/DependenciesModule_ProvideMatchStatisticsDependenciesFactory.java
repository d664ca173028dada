/*
 * Builds a MatchStatisticsDependencies object from common utilities, the app navigator and network
 * source access. get resolves those three providers and passes the values, with the stored
 * DependenciesModule, to the static provideMatchStatisticsDependencies. That method calls the
 * module and rejects a null result. No value is cached between calls, so repeated get calls repeat
 * both the provider lookups and the module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MatchStatisticsDependencies from DependenciesModule.provideMatchStatisticsDependencies.
 */
public final class DependenciesModule_ProvideMatchStatisticsDependenciesFactory implements Factory<MatchStatisticsDependencies> {
    /**
     * Holds the module whose provideMatchStatisticsDependencies method supplies every result.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideMatchStatisticsDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideMatchStatisticsDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideMatchStatisticsDependenciesFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkCoreApiProvider);
    }

    public static MatchStatisticsDependencies provideMatchStatisticsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, NetworkSourcesAccess networkCoreApi) {
        // This can also be called directly with values already in hand. It still enforces the
        // non-null result, so a caller that skips the providers gets the same guarantee.
        return Preconditions.checkNotNullFromProvides(module.provideMatchStatisticsDependencies(commonUtilsApi, appNavigator, networkCoreApi));
    }

    @Override
    public MatchStatisticsDependencies get() {
        // The three providers are read in declaration order: utilities, navigator, then network.
        // The values go straight into the static helper.
        return provideMatchStatisticsDependencies(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkCoreApiProvider.get());
    }
}
