/*
 * Supplies MatchesDependencies by resolving common utils, the settings graph and network access
 * from three providers and passing them to DependenciesModule.provideMatchesDependencies. The
 * constructor and create only store the module and the providers. get() does all the work through
 * the static helper, which rejects a null module result with a NullPointerException. Nothing is
 * cached, so each get() returns whatever the module produces on that call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.matches.di.MatchesDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MatchesDependencies from DependenciesModule.provideMatchesDependencies.
 */
public final class DependenciesModule_ProvideTagsFactory implements Factory<MatchesDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    /**
     * Stored unresolved so network access is requested only inside get().
     */
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideTagsFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideTagsFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        // No validation happens here; a null module or provider fails only when get() runs.
        return new DependenciesModule_ProvideTagsFactory(module, commonUtilsApiProvider, settingsCoreApiProvider, networkCoreApiProvider);
    }

    public static MatchesDependencies provideMatchesDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi) {
        // The null check runs on every call, whether the helper is reached through get() or called
        // directly.
        return Preconditions.checkNotNullFromProvides(module.provideMatchesDependencies(commonUtilsApi, settingsCoreApi, networkCoreApi));
    }

    @Override
    public MatchesDependencies get() {
        // Resolution order is common utils, settings, network, matching the module method's
        // parameter order.
        return provideMatchesDependencies(module, commonUtilsApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get());
    }
}
