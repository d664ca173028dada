/*
 * Builds a ComplaintsCoreDependencies object on request by taking a CommonUtilsDependencies, a
 * NetworkSourcesAccess and a CoreSettingsGraph from their providers and passing them to
 * DependenciesModule.provideComplaintsCoreDependencies. The constructor and create only store the
 * module and the providers, so no input is resolved until get is called. Each get call resolves
 * all three inputs again and calls the module method again, because this class keeps no instance
 * between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsCoreDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ComplaintsCoreDependencies from DependenciesModule.provideComplaintsCoreDependencies.
 */
public final class DependenciesModule_ProvideCommentFactory implements Factory<ComplaintsCoreDependencies> {
    /**
     * Final and set once, so every get call goes through this same module instance.
     */
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> coreNetworkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvideCommentFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> coreNetworkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.coreNetworkCoreApiProvider = coreNetworkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvideCommentFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> coreNetworkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new DependenciesModule_ProvideCommentFactory(module, commonUtilsApiProvider, coreNetworkCoreApiProvider, settingsCoreApiProvider);
    }

    public static ComplaintsCoreDependencies provideComplaintsCoreDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess coreNetworkCoreApi, CoreSettingsGraph settingsCoreApi) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so this factory never hands out null.
        return Preconditions.checkNotNullFromProvides(module.provideComplaintsCoreDependencies(commonUtilsApi, coreNetworkCoreApi, settingsCoreApi));
    }

    @Override
    public ComplaintsCoreDependencies get() {
        // The providers are called left to right, in Java argument order; if one throws, the ones
        // after it are not called and the module method is never reached.
        return provideComplaintsCoreDependencies(module, commonUtilsApiProvider.get(), coreNetworkCoreApiProvider.get(), settingsCoreApiProvider.get());
    }
}
