/*
 * Supplies a GetCurrentUserHasPostsInteractor by handing a ProfileRepository to
 * ProfileModule.providePostsCountInteractor. The repository is resolved on each get(), and the
 * module's result is null-checked before it is returned.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is GetCurrentUserHasPostsInteractor, even though the factory and module method
 * names speak of a posts count.
 */
public final class ProfileModule_ProvidePostsCountInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor> {
    private final ProfileModule module;
    /**
     * The edit, posts and posts-page interactor factories use this same ProfileRepository type.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvidePostsCountInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor get() {
        // No result is cached, so each invocation reaches the module again.
        return providePostsCountInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvidePostsCountInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvidePostsCountInteractorFactory(module, repositoryProvider);
    }

    /**
     * Callable without a factory instance. It throws a NullPointerException on a null module
     * result.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor providePostsCountInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsCountInteractor(repository));
    }
}
