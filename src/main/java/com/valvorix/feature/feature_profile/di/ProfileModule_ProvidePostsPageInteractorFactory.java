/*
 * Provides a GetUserPostsDraftsInteractor by passing a ProfileRepository from its provider to
 * ProfileModule.providePostsPageInteractor. The repository is resolved on each get(), and the
 * module's return value is null-checked.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is GetUserPostsDraftsInteractor, while the factory and module method names refer
 * to a posts page.
 */
public final class ProfileModule_ProvidePostsPageInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor> {
    private final ProfileModule module;
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvidePostsPageInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor get() {
        // Makes one lookup and one module call per invocation, and remembers nothing between
        // calls.
        return providePostsPageInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvidePostsPageInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvidePostsPageInteractorFactory(module, repositoryProvider);
    }

    /**
     * Static path for callers that hold a module and a repository directly. A null result raises a
     * NullPointerException.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor providePostsPageInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsPageInteractor(repository));
    }
}
