/*
 * Supplies a UserDataInteractor through ProfileModule.provideProfileStatisticsInteractor, built
 * from the same ProfileRepository type the repository factory produces. The method name mentions
 * statistics, but the type handed to callers is UserDataInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileStatisticsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor> {
    private final ProfileModule module;
    /**
     * The repository provider is stored unresolved and is only asked for a value inside get.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvideProfileStatisticsInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor get() {
        // A repository failure stops the module call. On success, a new interactor is produced per
        // call unless scoping wraps this factory.
        return provideProfileStatisticsInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideProfileStatisticsInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvideProfileStatisticsInteractorFactory(module, repositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor provideProfileStatisticsInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        // A null interactor from the module raises a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileStatisticsInteractor(repository));
    }
}
