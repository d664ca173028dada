/*
 * Provides ChatsApi to the graph by giving the module's provideChatsApi a ChatsDependencies taken
 * from the stored provider on each get(). ChatsDependenciesImpl in this package is one such
 * dependencies type, and a null ChatsApi from the module throws NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsApi;
import com.valvorix.common.common_bl.chats.di.ChatsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ChatsApi from ApplicationFeaturesModule.provideChatsApi.
 */
public final class ApplicationFeaturesModule_ProvideUserCacheFactory implements Factory<ChatsApi> {
    private final ApplicationFeaturesModule module;
    /**
     * Not read at construction; only get() calls it.
     */
    private final Provider<ChatsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideUserCacheFactory(ApplicationFeaturesModule module, Provider<ChatsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideUserCacheFactory create(ApplicationFeaturesModule module, Provider<ChatsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideUserCacheFactory(module, dependenciesProvider);
    }

    public static ChatsApi provideChatsApi(ApplicationFeaturesModule module, ChatsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideChatsApi(dependencies));
    }

    @Override
    public ChatsApi get() {
        // Every call repeats the lookup and the module call, because nothing is cached.
        return provideChatsApi(module, dependenciesProvider.get());
    }
}
