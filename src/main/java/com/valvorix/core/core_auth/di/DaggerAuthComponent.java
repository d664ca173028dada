/*
 * Builds AuthComponent from a single AuthDependencies: the builder holds it, and the component
 * copies values from it into each fragment at inject time. Only the email-verification factory is
 * wrapped for reuse; every other inject reads the getters again, and each value is checked against
 * null.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment;
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.ProfileEmailVerificationViewModel_Factory;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAuthComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AuthDependencies authDependencies;

        public Builder authDependencies(AuthDependencies authDependencies) {
            // A null argument fails here at once with NullPointerException, not later at inject
            // time.
            this.authDependencies = Preconditions.checkNotNull(authDependencies);
            return this;
        }

        public AuthComponent build() {
            // Throws IllegalStateException when authDependencies was never set on this builder.
            Preconditions.checkBuilderRequirement(this.authDependencies, AuthDependencies.class);
            return new AuthComponentImpl(this.authDependencies);
        }

        private Builder() {
        }
    }

    private static final class AuthComponentImpl extends AuthComponent {
        private final AuthDependencies authDependencies;

        private AuthComponentImpl(AuthDependencies authDependencies) {
            this.authDependencies = authDependencies;
        }

        @Override
        public void inject(ProfileSignInFragment fragment) {
            // Writes the fragments' fields directly, so those lateinit properties must stay
            // non-private; a null from a getter throws NullPointerException.
            fragment.authInteractor = Preconditions.checkNotNullFromComponent(this.authDependencies.getAuthInteractor());
            fragment.appNavigator = Preconditions.checkNotNullFromComponent(this.authDependencies.getAppNavigator());
            fragment.authorizedStatusInteractor = Preconditions.checkNotNullFromComponent(this.authDependencies.getAuthorizedStatusInteractor());
        }

        @Override
        public void inject(ProfileSignUpFragment fragment) {
            fragment.authInteractor = Preconditions.checkNotNullFromComponent(this.authDependencies.getAuthInteractor());
            fragment.appNavigator = Preconditions.checkNotNullFromComponent(this.authDependencies.getAppNavigator());
            fragment.authorizedStatusInteractor = Preconditions.checkNotNullFromComponent(this.authDependencies.getAuthorizedStatusInteractor());
        }

        /**
         * The reset screen needs only the interactor; the navigator and status getters are not
         * read for it.
         */
        @Override
        public void inject(ProfileResetPasswordFragment fragment) {
            fragment.authInteractor = Preconditions.checkNotNullFromComponent(this.authDependencies.getAuthInteractor());
        }

        @Override
        public void inject(ProfileEmailVerificationFragment fragment) {
            // The factory is its own Provider, so DoubleCheck.lazy creates it once and returns it
            // on the first get; the lambdas defer the interactor and navigator lookups until a
            // view model is created.
            fragment.factoryCreator = DoubleCheck.lazy(ProfileEmailVerificationViewModel_Factory.create(
                    () -> Preconditions.checkNotNullFromComponent(this.authDependencies.getAuthInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(this.authDependencies.getAppNavigator())));
        }
    }

    private DaggerAuthComponent() {
    }
}
