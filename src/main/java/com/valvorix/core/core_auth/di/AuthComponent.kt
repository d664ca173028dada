/*
 * Fills the auth screens' fields, with AuthDependencies as its only source of objects; each inject
 * method serves one screen. The companion's create is the single way to build a component, through
 * DaggerAuthComponent's builder.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import dagger.Component

@Component(dependencies = [AuthDependencies::class])
abstract class AuthComponent {

    abstract fun inject(fragment: ProfileSignInFragment)

    abstract fun inject(fragment: ProfileSignUpFragment)

    abstract fun inject(fragment: ProfileResetPasswordFragment)

    abstract fun inject(fragment: ProfileEmailVerificationFragment)

    companion object {

        // The builder rejects a null argument, so a component never exists without its
        // dependencies.
        fun create(authDependencies: AuthDependencies): AuthComponent {
            return DaggerAuthComponent.builder()
                .authDependencies(authDependencies)
                .build()
        }
    }
}
