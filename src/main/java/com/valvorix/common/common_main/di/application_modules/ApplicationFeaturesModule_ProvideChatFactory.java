/*
 * Dagger factory for BestPostsApi: get takes the dependencies from its provider and hands them to
 * the module's provideBestPostsApi. The static create and provide methods allow building the
 * factory, or running the provision, directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.best_posts.di.BestPostsApi;
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides BestPostsApi from ApplicationFeaturesModule.provideBestPostsApi.
 */
public final class ApplicationFeaturesModule_ProvideChatFactory implements Factory<BestPostsApi> {
    private final ApplicationFeaturesModule module;
    private final Provider<BestPostsDependencies> dependenciesProvider;

    public ApplicationFeaturesModule_ProvideChatFactory(ApplicationFeaturesModule module, Provider<BestPostsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideChatFactory create(ApplicationFeaturesModule module, Provider<BestPostsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideChatFactory(module, dependenciesProvider);
    }

    public static BestPostsApi provideBestPostsApi(ApplicationFeaturesModule module, BestPostsDependencies dependencies) {
        // A null from the module makes checkNotNullFromProvides throw instead of returning.
        return Preconditions.checkNotNullFromProvides(module.provideBestPostsApi(dependencies));
    }

    @Override
    public BestPostsApi get() {
        return provideBestPostsApi(module, dependenciesProvider.get());
    }
}
