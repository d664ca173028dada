/*
 * Supplies SubscriptionsDependencies from CommonUtilsDependencies, RemoteSettingsGraph and
 * CoreSettingsGraph via DependenciesModule.provideCoreSubscriptionsDependencies. The constructor
 * or create records the module and the three providers. get() resolves all three each time and
 * delegates to the static provideCoreSubscriptionsDependencies, which refuses a null result.
 * Nothing is memoized, so every get() reruns the module method.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SubscriptionsDependencies from DependenciesModule.provideCoreSubscriptionsDependencies.
 */
public final class DependenciesModule_ProvideInterceptorFactory implements Factory<SubscriptionsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    /**
     * Separate type from the CoreSettingsGraph provider below; the module receives both, with
     * RemoteSettingsGraph first.
     */
    private final Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvideInterceptorFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvideInterceptorFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        return new DependenciesModule_ProvideInterceptorFactory(module, commonUtilsApiProvider, remoteSettingsCoreApiProvider, settingsCoreApiProvider);
    }

    /**
     * Static path that skips the providers entirely. Its only behaviour beyond the module method
     * is the NullPointerException on a null return.
     */
    public static SubscriptionsDependencies provideCoreSubscriptionsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, RemoteSettingsGraph remoteSettingsCoreApi, CoreSettingsGraph settingsCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.provideCoreSubscriptionsDependencies(commonUtilsApi, remoteSettingsCoreApi, settingsCoreApi));
    }

    @Override
    public SubscriptionsDependencies get() {
        // Three provider reads per call, left to right; an exception from any one of them prevents
        // the module call.
        return provideCoreSubscriptionsDependencies(module, commonUtilsApiProvider.get(), remoteSettingsCoreApiProvider.get(), settingsCoreApiProvider.get());
    }
}
