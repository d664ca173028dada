/*
 * Provides the EditUserInteractor by passing a ProfileRepository to
 * ProfileModule.provideEditProfileInteractor. Like the other factories here, it resolves the
 * dependency at get() time, calls the module once per get(), and throws if the module returns
 * null.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is EditUserInteractor, even though the module method is named
 * provideEditProfileInteractor, so consumers request it by the EditUserInteractor type.
 */
public final class ProfileModule_ProvideEditProfileInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor> {
    private final ProfileModule module;
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvideEditProfileInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor get() {
        // Makes one repository lookup and one module call per invocation, and remembers no result.
        return provideEditProfileInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideEditProfileInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvideEditProfileInteractorFactory(module, repositoryProvider);
    }

    /**
     * checkNotNullFromProvides turns a null return into a NullPointerException at provisioning
     * time.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor provideEditProfileInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditProfileInteractor(repository));
    }
}
