/*
 * Supplies CommentsApi to a Dagger graph. get reads CommentsDependencies from its provider and
 * passes it, with the stored CommonModule, to provideCommentsFeatureApi, and that result is
 * checked for null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_comments.di.CommentsApi;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CommentsApi from CommonModule.provideCommentsFeatureApi.
 */
public final class CommonModule_ProvideTeamFactory implements Factory<CommentsApi> {
    private final CommonModule module;
    /**
     * Resolved anew on each get call.
     */
    private final Provider<CommentsDependencies> dependenciesProvider;

    public CommonModule_ProvideTeamFactory(CommonModule module, Provider<CommentsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommonModule_ProvideTeamFactory create(CommonModule module, Provider<CommentsDependencies> dependenciesProvider) {
        return new CommonModule_ProvideTeamFactory(module, dependenciesProvider);
    }

    public static CommentsApi provideCommentsFeatureApi(CommonModule module, CommentsDependencies dependencies) {
        // checkNotNullFromProvides throws NullPointerException on a null module result and
        // otherwise returns that result unchanged.
        return Preconditions.checkNotNullFromProvides(module.provideCommentsFeatureApi(dependencies));
    }

    @Override
    public CommentsApi get() {
        // Nothing is cached here, so two get calls make two module calls.
        return provideCommentsFeatureApi(module, dependenciesProvider.get());
    }
}
