/*
 * Supplies UserDependencies to the graph. get() pulls network access, common utils and the
 * settings graph from three providers and hands them, with the stored module, to
 * DependenciesModule.provideUserDependencies through the static helper. The helper wraps the call
 * in Dagger's null check, so a null from the module becomes a NullPointerException. Beyond its
 * final references the factory holds no state, and each get() returns whatever the module produces
 * on that call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides UserDependencies from DependenciesModule.provideUserDependencies.
 */
public final class DependenciesModule_ProvideSharedPrefsFactory implements Factory<UserDependencies> {
    private final DependenciesModule module;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    /**
     * All four fields are final and set once in the constructor, so the wiring of a given factory
     * instance never changes.
     */
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvideSharedPrefsFactory(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvideSharedPrefsFactory create(DependenciesModule module, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new DependenciesModule_ProvideSharedPrefsFactory(module, networkCoreApiProvider, commonUtilsApiProvider, settingsCoreApiProvider);
    }

    public static UserDependencies provideUserDependencies(DependenciesModule module, NetworkSourcesAccess networkCoreApi, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi) {
        // Callers with already-resolved arguments can use this helper directly and get the same
        // null check as get().
        return Preconditions.checkNotNullFromProvides(module.provideUserDependencies(networkCoreApi, commonUtilsApi, settingsCoreApi));
    }

    @Override
    public UserDependencies get() {
        // Network is resolved first, then common utils, then settings; the module runs only after
        // all three return.
        return provideUserDependencies(module, networkCoreApiProvider.get(), commonUtilsApiProvider.get(), settingsCoreApiProvider.get());
    }
}
