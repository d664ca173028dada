/*
 * Supplies CountriesDependencies by resolving common utils, the settings graph and network access
 * from three providers and passing them to DependenciesModule.provideCountriesDependencies. The
 * constructor and create only store references, and the work happens in get(). get() routes
 * through the static helper, so a null result from the module is rejected with an exception. No
 * result is stored, so repeated get() calls ask the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CountriesDependencies from DependenciesModule.provideCountriesDependencies.
 */
public final class DependenciesModule_ProvideSharedPrefsEditorFactory implements Factory<CountriesDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    /**
     * Stored as a provider so network access is obtained lazily, at get() time.
     */
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideSharedPrefsEditorFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideSharedPrefsEditorFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideSharedPrefsEditorFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static CountriesDependencies provideCountriesDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // NullPointerException is thrown here when the module returns null, before the value
        // reaches any caller.
        return Preconditions.checkNotNullFromProvides(module.provideCountriesDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public CountriesDependencies get() {
        // The providers are called in argument order, common utils first and network last, before
        // the module method runs.
        return provideCountriesDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
