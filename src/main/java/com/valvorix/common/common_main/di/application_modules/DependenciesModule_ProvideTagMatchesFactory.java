/*
 * Supplies TeamsDependencies by resolving common utils, the settings graph and network access from
 * three providers and handing them to DependenciesModule.provideTeamsDependencies. The create
 * method and the constructor only store final references. get() performs the resolution and routes
 * through the static helper, so the module's result is null-checked before it is returned. Every
 * get() calls the module again; this class keeps no result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TeamsDependencies from DependenciesModule.provideTeamsDependencies.
 */
public final class DependenciesModule_ProvideTagMatchesFactory implements Factory<TeamsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    /**
     * Like the other fields, this provider is final and fixed at construction.
     */
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideTagMatchesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideTagMatchesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideTagMatchesFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static TeamsDependencies provideTeamsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // A null from provideTeamsDependencies raises NullPointerException here instead of
        // reaching the consumer.
        return Preconditions.checkNotNullFromProvides(module.provideTeamsDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public TeamsDependencies get() {
        // The providers are called left to right (common utils, settings, network) before the
        // module method executes.
        return provideTeamsDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
