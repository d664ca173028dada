/*
 * Supplies AdsDependencies to a Dagger graph by calling
 * DependenciesModule.provideCoreAdsDependencies with five inputs: an Android Context, the core
 * settings graph, the remote settings graph, common utilities and a SubscriptionsProvider. The
 * graph builds the factory once through create, with a provider for each input. get then resolves
 * all five and passes them, with the module, to the static method, whose result is checked for
 * null. No result is stored, so each get builds through the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsProvider;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_ads.di.AdsDependencies;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AdsDependencies from DependenciesModule.provideCoreAdsDependencies.
 */
public final class DependenciesModule_ProvideAdapterFactory implements Factory<AdsDependencies> {
    private final DependenciesModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<SubscriptionsProvider> subscriptionsApiProvider;

    /**
     * Keeps the providers, not their values, so none of the inputs is resolved until get.
     */
    public DependenciesModule_ProvideAdapterFactory(DependenciesModule module, Provider<Context> contextProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<SubscriptionsProvider> subscriptionsApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.subscriptionsApiProvider = subscriptionsApiProvider;
    }

    public static DependenciesModule_ProvideAdapterFactory create(DependenciesModule module, Provider<Context> contextProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<RemoteSettingsGraph> remoteSettingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<SubscriptionsProvider> subscriptionsApiProvider) {
        return new DependenciesModule_ProvideAdapterFactory(module, contextProvider, settingsCoreApiProvider, remoteSettingsCoreApiProvider, commonUtilsApiProvider, subscriptionsApiProvider);
    }

    public static AdsDependencies provideCoreAdsDependencies(DependenciesModule module, Context context, CoreSettingsGraph settingsCoreApi, RemoteSettingsGraph remoteSettingsCoreApi, CommonUtilsDependencies commonUtilsApi, SubscriptionsProvider subscriptionsApi) {
        // Throws NullPointerException if the module returns null and otherwise returns the value
        // unchanged.
        return Preconditions.checkNotNullFromProvides(module.provideCoreAdsDependencies(context, settingsCoreApi, remoteSettingsCoreApi, commonUtilsApi, subscriptionsApi));
    }

    @Override
    public AdsDependencies get() {
        // Providers are resolved left to right in parameter order, context first and subscriptions
        // last, before the module method runs. If any provider throws, the later ones are not
        // touched and the module is not called.
        return provideCoreAdsDependencies(module, contextProvider.get(), settingsCoreApiProvider.get(), remoteSettingsCoreApiProvider.get(), commonUtilsApiProvider.get(), subscriptionsApiProvider.get());
    }
}
