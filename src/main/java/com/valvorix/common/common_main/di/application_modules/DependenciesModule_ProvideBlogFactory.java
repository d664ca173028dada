/*
 * Produces a BestPostsDependencies object through DependenciesModule.provideBestPostsDependencies,
 * using common utilities, settings and network access taken from three stored Providers. Each get
 * resolves those providers, passes the results to the static helper and returns whatever the
 * module builds, refusing null; nothing is cached between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides BestPostsDependencies from DependenciesModule.provideBestPostsDependencies.
 */
public final class DependenciesModule_ProvideBlogFactory implements Factory<BestPostsDependencies> {
    /**
     * Fixed module instance used by every get call made through this factory.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideBlogFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideBlogFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideBlogFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    /**
     * Usable without a factory when the three collaborators are already at hand; the positional
     * call must keep the module's parameter order.
     */
    public static BestPostsDependencies provideBestPostsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // A null from the module raises NullPointerException here rather than being returned to
        // the caller.
        return Preconditions.checkNotNullFromProvides(module.provideBestPostsDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public BestPostsDependencies get() {
        // Providers are asked in the order utilities, settings, network; if one throws, the later
        // ones are not asked and the module is never called.
        return provideBestPostsDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
