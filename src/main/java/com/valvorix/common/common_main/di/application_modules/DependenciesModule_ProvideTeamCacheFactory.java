/*
 * Builds MainFeedDependencies for the injection graph. It takes a CommonUtilsDependencies, a
 * CoreSettingsGraph and a NetworkSourcesAccess from their providers and passes them to
 * DependenciesModule.provideMainFeedDependencies. The constructor and the static create method
 * only store the module and the three providers, and nothing is resolved until get is called. Each
 * get resolves all three providers again and calls the module method anew. This class keeps
 * nothing between calls, so whether callers share one result depends on how this factory is scoped
 * by its user.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MainFeedDependencies from DependenciesModule.provideMainFeedDependencies.
 */
public final class DependenciesModule_ProvideTeamCacheFactory implements Factory<MainFeedDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideTeamCacheFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideTeamCacheFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideTeamCacheFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    /**
     * Static, so a caller that already holds the arguments can skip the factory instance. The null
     * check throws a NullPointerException if the module method returns null, so a null never
     * reaches the graph.
     */
    public static MainFeedDependencies provideMainFeedDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.provideMainFeedDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public MainFeedDependencies get() {
        // Java evaluates the arguments left to right, so the providers are asked in order: common
        // utils, then settings, then network.
        return provideMainFeedDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
