/*
 * Supplies PostsDependencies by feeding CommonUtilsDependencies, CoreSettingsGraph and
 * NetworkSourcesAccess from their Providers into DependenciesModule.providePostsDependencies. The
 * providers are stored at construction and read only in get(), each once per call. The static
 * providePostsDependencies turns a null module result into a NullPointerException, and no instance
 * is cached between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PostsDependencies from DependenciesModule.providePostsDependencies.
 */
public final class DependenciesModule_ProvideLikeCacheFactory implements Factory<PostsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    /**
     * Stores the module and the providers without calling them, so building the factory has no
     * effect on the upstream objects.
     */
    public DependenciesModule_ProvideLikeCacheFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideLikeCacheFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideLikeCacheFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static PostsDependencies providePostsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // Settings is passed before network, matching the module method's order. The two types
        // differ, so a swapped order would not compile.
        return Preconditions.checkNotNullFromProvides(module.providePostsDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public PostsDependencies get() {
        // Each call yields whatever the module builds from the current provider values, so two
        // calls mean two module invocations.
        return providePostsDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
