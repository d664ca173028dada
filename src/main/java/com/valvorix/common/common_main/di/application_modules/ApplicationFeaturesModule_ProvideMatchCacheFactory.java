/*
 * Turns ApplicationFeaturesModule.providePostsApi into a Dagger Factory of PostsProvider. It keeps
 * the module and a PostsDependencies provider and combines them each time get() is called.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsProvider;
import com.valvorix.common.common_bl.posts.di.PostsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PostsProvider from ApplicationFeaturesModule.providePostsApi.
 */
public final class ApplicationFeaturesModule_ProvideMatchCacheFactory implements Factory<PostsProvider> {
    private final ApplicationFeaturesModule module;
    private final Provider<PostsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideMatchCacheFactory(ApplicationFeaturesModule module, Provider<PostsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideMatchCacheFactory create(ApplicationFeaturesModule module, Provider<PostsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideMatchCacheFactory(module, dependenciesProvider);
    }

    /**
     * Static form of the provision, callable by code that already holds a PostsDependencies. It
     * forwards to the module and throws NullPointerException on a null result instead of returning
     * it.
     */
    public static PostsProvider providePostsApi(ApplicationFeaturesModule module, PostsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.providePostsApi(dependencies));
    }

    @Override
    public PostsProvider get() {
        // There is no memoisation: two calls yield whatever the module builds on two calls.
        return providePostsApi(module, dependenciesProvider.get());
    }
}
