/*
 * Supplies CoreSettingsGraph to a Dagger graph from CommonModule, fed by CoreSettingsDependencies.
 * The graph holds one factory made by create and calls get when the settings graph is needed. get
 * resolves the dependencies first, then calls the static provider method.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_settings.di.CoreSettingsDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CoreSettingsGraph from CommonModule.provideSettingsCoreApi.
 */
public final class CommonModule_ProvideRepositoryFactory implements Factory<CoreSettingsGraph> {
    private final CommonModule module;
    private final Provider<CoreSettingsDependencies> dependenciesProvider;

    public CommonModule_ProvideRepositoryFactory(CommonModule module, Provider<CoreSettingsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideRepositoryFactory create(CommonModule module, Provider<CoreSettingsDependencies> dependenciesProvider) {
        return new CommonModule_ProvideRepositoryFactory(module, dependenciesProvider);
    }

    public static CoreSettingsGraph provideSettingsCoreApi(CommonModule module, CoreSettingsDependencies dependencies) {
        // A null from provideSettingsCoreApi ends in NullPointerException, so the
        // CoreSettingsGraph binding is never null.
        return Preconditions.checkNotNullFromProvides(module.provideSettingsCoreApi(dependencies));
    }

    @Override
    public CoreSettingsGraph get() {
        // Every call builds through the module again, because this class stores no result.
        return provideSettingsCoreApi(module, dependenciesProvider.get());
    }
}
