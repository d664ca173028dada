/*
 * Supplies TransfersDependencies by taking common utils, the settings graph and network access
 * from three providers and passing them to DependenciesModule.provideTransfersDependencies. The
 * factory holds no mutable state. get() resolves the inputs and calls the static helper, which
 * applies Dagger's null check to the module's return value. Repeated get() calls each reach the
 * module anew.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TransfersDependencies from DependenciesModule.provideTransfersDependencies.
 */
public final class DependenciesModule_ProvideTagTableFactory implements Factory<TransfersDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    /**
     * Network access is the last input both here and in the module call, and it is resolved
     * lazily.
     */
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideTagTableFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideTagTableFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        // Forwards straight to the constructor; null arguments are not rejected until get() uses
        // them.
        return new DependenciesModule_ProvideTagTableFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static TransfersDependencies provideTransfersDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // Throws NullPointerException if the module returns null for TransfersDependencies.
        return Preconditions.checkNotNullFromProvides(module.provideTransfersDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public TransfersDependencies get() {
        // Common utils, then settings, then network are resolved; an exception in one prevents the
        // later provider calls and the module call.
        return provideTransfersDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
