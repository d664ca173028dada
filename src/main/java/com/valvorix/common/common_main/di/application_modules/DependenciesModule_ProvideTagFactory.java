/*
 * Supplies ContentSubscriptionsDependencies by passing common utils, network access and the
 * settings graph, taken from three providers, to
 * DependenciesModule.provideContentSubscriptionsDependencies. Construction only records the module
 * and the providers. get() resolves the inputs on every call and goes through the static helper,
 * whose Dagger null check turns a null module result into a NullPointerException. No value is kept
 * between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ContentSubscriptionsDependencies from DependenciesModule.provideContentSubscriptionsDependencies.
 */
public final class DependenciesModule_ProvideTagFactory implements Factory<ContentSubscriptionsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    /**
     * Held as a provider so the settings graph is fetched only when get() runs.
     */
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;

    public DependenciesModule_ProvideTagFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
    }

    public static DependenciesModule_ProvideTagFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider) {
        // Pure forwarding to the constructor, with no argument checks.
        return new DependenciesModule_ProvideTagFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider);
    }

    public static ContentSubscriptionsDependencies provideContentSubscriptionsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi) {
        // The module receives network before settings here, matching this helper's parameter list.
        return Preconditions.checkNotNullFromProvides(module.provideContentSubscriptionsDependencies(commonUtilsApi, networkCoreApi, settingsCoreApi));
    }

    @Override
    public ContentSubscriptionsDependencies get() {
        // Common utils, network and settings are resolved in that order; if any provider throws,
        // the module method is not invoked.
        return provideContentSubscriptionsDependencies(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get());
    }
}
