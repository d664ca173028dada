/*
 * Supplies ChatsDependencies by resolving common utils and network access from two providers and
 * passing them to DependenciesModule.provideChatsDependencies. The constructor and create only
 * store references. get() does the resolving on each call and goes through the static helper, so a
 * null from the module ends in NullPointerException. No settings graph is involved in this
 * binding.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ChatsDependencies from DependenciesModule.provideChatsDependencies.
 */
public final class DependenciesModule_ProvideTagCacheFactory implements Factory<ChatsDependencies> {
    private final DependenciesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    /**
     * Network access is resolved lazily through this provider when get() runs.
     */
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;

    public DependenciesModule_ProvideTagCacheFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
    }

    public static DependenciesModule_ProvideTagCacheFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider) {
        return new DependenciesModule_ProvideTagCacheFactory(module, commonUtilsApiProvider, networkCoreApiProvider);
    }

    public static ChatsDependencies provideChatsDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, NetworkSourcesAccess networkCoreApi) {
        // The null check here keeps a null ChatsDependencies from entering the graph.
        return Preconditions.checkNotNullFromProvides(module.provideChatsDependencies(commonUtilsApi, networkCoreApi));
    }

    @Override
    public ChatsDependencies get() {
        // Common utils is resolved before network access, and both are resolved before the module
        // is called.
        return provideChatsDependencies(module, commonUtilsApiProvider.get(), networkCoreApiProvider.get());
    }
}
