/*
 * Produces TableDependencies through DependenciesModule.provideTableDependencies, given common
 * utilities, settings and network access from three Providers. get resolves the three providers
 * and passes the instances to the static helper, which returns the module's result only when it is
 * non-null. Each get repeats the whole process.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.table.di.TableDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TableDependencies from DependenciesModule.provideTableDependencies.
 */
public final class DependenciesModule_ProvideClubAppTeamFactory implements Factory<TableDependencies> {
    /**
     * The same module instance handles every get for this factory.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideClubAppTeamFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideClubAppTeamFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideClubAppTeamFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    /**
     * Callable directly with existing instances; it keeps the module's parameter order utilities,
     * settings, network.
     */
    public static TableDependencies provideTableDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // NullPointerException is thrown if the module returns null; otherwise the value is
        // returned unchanged.
        return Preconditions.checkNotNullFromProvides(module.provideTableDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public TableDependencies get() {
        // Three lookups, one module call; an exception in a lookup skips the remaining lookups and
        // the module.
        return provideTableDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
