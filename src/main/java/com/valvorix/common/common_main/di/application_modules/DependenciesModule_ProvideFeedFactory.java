/*
 * Returns VoteCoreDependencies built by DependenciesModule.provideVoteCoreDependencies from a
 * CommonUtilsDependencies, a NetworkSourcesAccess and a CoreSettingsGraph. Each comes from its
 * provider at the moment get runs. Nothing happens at construction, and every get call performs a
 * new resolution and a new module call, because the result is not cached.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides VoteCoreDependencies from DependenciesModule.provideVoteCoreDependencies.
 */
public final class DependenciesModule_ProvideFeedFactory implements Factory<VoteCoreDependencies> {
    /**
     * Final and assigned once, so all get calls use the same module instance.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> coreNetworkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvideFeedFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> coreNetworkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.coreNetworkCoreApiProvider = coreNetworkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvideFeedFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> coreNetworkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new DependenciesModule_ProvideFeedFactory(module, commonUtilsApiProvider, coreNetworkCoreApiProvider, settingsCoreApiProvider);
    }

    /**
     * Lets a holder of the three inputs bypass the providers; arguments go to the module in the
     * order given.
     */
    public static VoteCoreDependencies provideVoteCoreDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess coreNetworkCoreApi, CoreSettingsGraph settingsCoreApi) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers always get a non-null VoteCoreDependencies.
        return Preconditions.checkNotNullFromProvides(module.provideVoteCoreDependencies(commonUtilsApi, coreNetworkCoreApi, settingsCoreApi));
    }

    @Override
    public VoteCoreDependencies get() {
        // Providers are called left to right; an exception from one skips the rest and the module
        // call.
        return provideVoteCoreDependencies(module, commonUtilsApiProvider.get(), coreNetworkCoreApiProvider.get(), settingsCoreApiProvider.get());
    }
}
