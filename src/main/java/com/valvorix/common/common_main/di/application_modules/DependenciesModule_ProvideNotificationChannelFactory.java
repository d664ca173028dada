/*
 * Produces NewsDependencies, despite the class name, by calling
 * DependenciesModule.provideNewsDependencies with common utilities, the settings graph and network
 * access. Those values come from providers that get reads on every call. The static helper then
 * passes the module's result through the not-null check. The factory stores nothing besides its
 * constructor arguments, so each get may build a fresh object, depending on what the module method
 * does.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.news.di.NewsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NewsDependencies from DependenciesModule.provideNewsDependencies.
 */
public final class DependenciesModule_ProvideNotificationChannelFactory implements Factory<NewsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideNotificationChannelFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideNotificationChannelFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideNotificationChannelFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static NewsDependencies provideNewsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // The three values are passed in utilities, settings, network order. The not-null check
        // turns a null result into an immediate exception.
        return Preconditions.checkNotNullFromProvides(module.provideNewsDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public NewsDependencies get() {
        // Looks up all three providers before the module runs, so a failure in any of them stops
        // provision before provideNewsDependencies is called.
        return provideNewsDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
