/*
 * Produces NetworkDependencies, despite the class name, by calling
 * DependenciesModule.networkCoreDependencies with the settings graph, push-subscription settings,
 * an Android Context and common utilities. get resolves each value from its provider and sends the
 * four values through the static helper, which applies the not-null check. The factory adds no
 * state or caching of its own. Every get therefore reaches the module method again with freshly
 * looked-up inputs.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkDependencies;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NetworkDependencies from DependenciesModule.networkCoreDependencies.
 */
public final class DependenciesModule_ProvidePrefsFactory implements Factory<NetworkDependencies> {
    private final DependenciesModule module;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider;
    /**
     * Supplies the android.content.Context handed to the module. Which Context instance comes back
     * depends on the provider bound to it.
     */
    private final Provider<Context> contextProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;

    public DependenciesModule_ProvidePrefsFactory(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<Context> contextProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        this.module = module;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.appPushSubscriptionsSettingsProvider = appPushSubscriptionsSettingsProvider;
        this.contextProvider = contextProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
    }

    public static DependenciesModule_ProvidePrefsFactory create(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<Context> contextProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider) {
        return new DependenciesModule_ProvidePrefsFactory(module, settingsCoreApiProvider, appPushSubscriptionsSettingsProvider, contextProvider, commonUtilsApiProvider);
    }

    /**
     * The module method is networkCoreDependencies, not a provide-prefixed name. Its parameters
     * run settings, push settings, context, utilities, and this helper forwards them in that
     * order.
     */
    public static NetworkDependencies networkCoreDependencies(DependenciesModule module, CoreSettingsGraph settingsCoreApi, AppPushSubscriptionsSettings appPushSubscriptionsSettings, Context context, CommonUtilsDependencies commonUtilsApi) {
        return Preconditions.checkNotNullFromProvides(module.networkCoreDependencies(settingsCoreApi, appPushSubscriptionsSettings, context, commonUtilsApi));
    }

    @Override
    public NetworkDependencies get() {
        // Resolves settings first and utilities last. A failure in any lookup means
        // networkCoreDependencies is never called for this request.
        return networkCoreDependencies(module, settingsCoreApiProvider.get(), appPushSubscriptionsSettingsProvider.get(), contextProvider.get(), commonUtilsApiProvider.get());
    }
}
