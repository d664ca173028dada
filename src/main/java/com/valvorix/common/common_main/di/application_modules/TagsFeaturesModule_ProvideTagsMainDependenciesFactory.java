/*
 * Exposes TagsFeaturesModule.provideTagsMainDependencies as a Dagger Factory for
 * TagsMainDependencies. It has the smallest wiring among these factories: four providers and no
 * analytics or ads. The constructor or create fixes the module and providers, get() resolves them
 * in order, and the static helper forwards the values to the module, throwing if it returns null.
 * Nothing is cached, so each get() builds anew through the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TagsMainDependencies from TagsFeaturesModule.provideTagsMainDependencies.
 */
public final class TagsFeaturesModule_ProvideTagsMainDependenciesFactory implements Factory<TagsMainDependencies> {
    private final TagsFeaturesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;

    /**
     * Stores the four providers and the module without null checks; a bad argument only surfaces
     * on get().
     */
    public TagsFeaturesModule_ProvideTagsMainDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    public static TagsFeaturesModule_ProvideTagsMainDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        return new TagsFeaturesModule_ProvideTagsMainDependenciesFactory(module, commonUtilsApiProvider, networkCoreApiProvider, settingsCoreApiProvider, appNavigatorProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here, so callers can rely on a
     * non-null TagsMainDependencies.
     */
    public static TagsMainDependencies provideTagsMainDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, AppNavigator appNavigator) {
        return Preconditions.checkNotNullFromProvides(module.provideTagsMainDependencies(commonUtilsApi, networkCoreApi, settingsCoreApi, appNavigator));
    }

    @Override
    public TagsMainDependencies get() {
        // Four provider reads, left to right, then one module call per get().
        return provideTagsMainDependencies(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get());
    }
}
