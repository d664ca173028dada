/*
 * Hand-written form of a Dagger-style component for the user module. The builder takes
 * UserDependencies, creates UserModule itself, and yields an implementation whose getters build
 * the repository from four dependencies and each interactor from that repository. Nothing is
 * cached, because every getter goes through the module's providers again.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_bl.user.domain.UserRepository;
import dagger.internal.Preconditions;

public abstract class UserComponentBuilder {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UserModule userModule;

        private UserDependencies userDependencies;

        public UserComponent build() {
            // No setter exists for the module, so build always creates a new UserModule.
            if (userModule == null) {
                userModule = new UserModule();
            }
            // Throws IllegalStateException if dependencies(...) was not called first.
            Preconditions.checkBuilderRequirement(userDependencies, UserDependencies.class);
            return new UserComponentImpl(userModule, userDependencies);
        }

        public Builder dependencies(UserDependencies userDependencies) {
            // A null argument throws NullPointerException here instead of at build time.
            this.userDependencies = Preconditions.checkNotNull(userDependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class UserComponentImpl extends UserComponent {
        private final UserModule userModule;

        private final UserDependencies userDependencies;

        private UserComponentImpl(UserModule userModule, UserDependencies userDependencies) {
            this.userModule = userModule;
            this.userDependencies = userDependencies;
        }

        @Override
        public UserRepository getUserRepository() {
            // The provider receives, in this order, the result handler, the user data local
            // source, the profile network source and main settings, each checked non-null first. A
            // null returned from the provider also throws.
            return Preconditions.checkNotNullFromProvides(userModule.provideUserRepository(Preconditions.checkNotNullFromComponent(userDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(userDependencies.getUserDataLocalSource()), Preconditions.checkNotNullFromComponent(userDependencies.getProfileNetworkSource()), Preconditions.checkNotNullFromComponent(userDependencies.getMainSettings())));
        }

        @Override
        public GetCurrentUserAuthTokenInteractor getCurrentUserAuthTokenInteractor() {
            // Each interactor getter calls getUserRepository anew and hands that repository to its
            // own UserModule provider.
            return Preconditions.checkNotNullFromProvides(userModule.provideUserDataUseCase(getUserRepository()));
        }

        @Override
        public GetCurrentUserIdInteractor getCurrentUserIdInteractor() {
            return Preconditions.checkNotNullFromProvides(userModule.provideUserSettingsUseCase(getUserRepository()));
        }

        @Override
        public GetCurrentUserInfoInteractor getCurrentUserInfoInteractor() {
            return Preconditions.checkNotNullFromProvides(userModule.provideUserProfileUseCase(getUserRepository()));
        }
    }
}
