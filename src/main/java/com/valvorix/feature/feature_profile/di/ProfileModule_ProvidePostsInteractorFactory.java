/*
 * Provides a GetUserPostsInteractor, built by ProfileModule.providePostsInteractor from a
 * ProfileRepository obtained through its provider.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no cached instance, so every get() repeats the repository lookup and the module call.
 */
public final class ProfileModule_ProvidePostsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsInteractor> {
    private final ProfileModule module;
    /**
     * Looked up lazily, only when get() runs.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvidePostsInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsInteractor get() {
        // The repository is requested before the module is entered, so a failing lookup means the
        // module method is never called.
        return providePostsInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvidePostsInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvidePostsInteractorFactory(module, repositoryProvider);
    }

    /**
     * checkNotNullFromProvides turns a null return into a NullPointerException, so null never
     * reaches an injection site.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsInteractor providePostsInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsInteractor(repository));
    }
}
