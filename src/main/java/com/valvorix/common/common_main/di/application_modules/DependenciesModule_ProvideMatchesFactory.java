/*
 * Produces PageDependencies, even though the class name mentions matches, by passing common
 * utilities, the settings graph and network access to DependenciesModule.providePageDependencies.
 * get resolves the three providers on every call and forwards them through the static helper. The
 * helper applies the not-null check. Any singleton behaviour must come from whatever wraps this
 * factory, since the factory itself holds only the module and its providers.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PageDependencies from DependenciesModule.providePageDependencies.
 */
public final class DependenciesModule_ProvideMatchesFactory implements Factory<PageDependencies> {
    /**
     * The module used to build PageDependencies. It is the same object for every call.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideMatchesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideMatchesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideMatchesFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static PageDependencies providePageDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // A null returned by the module raises an exception here rather than reaching code that
        // consumes PageDependencies.
        return Preconditions.checkNotNullFromProvides(module.providePageDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public PageDependencies get() {
        // Settings are resolved between utilities and network, matching the parameter order of
        // providePageDependencies.
        return providePageDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
