/*
 * Exposes the module's provideCommentsApi as a Provider of CommentsApi. Each get() reads a
 * CommentsDependencies from the stored provider, passes it with the module to the static helper,
 * and returns the module's non-null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.comments.di.CommentsApi;
import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CommentsApi from ApplicationFeaturesModule.provideCommentsApi.
 */
public final class ApplicationFeaturesModule_ProvideSocketConfigFactory implements Factory<CommentsApi> {
    private final ApplicationFeaturesModule module;
    private final Provider<CommentsDependencies> dependenciesProvider;

    /**
     * The arguments are kept as given, unchecked.
     */
    public ApplicationFeaturesModule_ProvideSocketConfigFactory(ApplicationFeaturesModule module, Provider<CommentsDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ApplicationFeaturesModule_ProvideSocketConfigFactory create(ApplicationFeaturesModule module, Provider<CommentsDependencies> dependenciesProvider) {
        return new ApplicationFeaturesModule_ProvideSocketConfigFactory(module, dependenciesProvider);
    }

    /**
     * Lets callers that already have a CommentsDependencies skip the factory object; it still
     * rejects a null result with NullPointerException.
     */
    public static CommentsApi provideCommentsApi(ApplicationFeaturesModule module, CommentsDependencies dependencies) {
        return Preconditions.checkNotNullFromProvides(module.provideCommentsApi(dependencies));
    }

    @Override
    public CommentsApi get() {
        return provideCommentsApi(module, dependenciesProvider.get());
    }
}
