/*
 * Builds the Cicerone FragmentScreen descriptors for the profile flow; each lambda runs only when
 * the navigator creates the screen, so every navigation gets a fresh fragment instance. The
 * sign-in, sign-up, email-verification and reset-password fragments come from the auth core
 * module, and each receives true as its first factory argument.
 */
package com.valvorix.feature.feature_profile.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment

object ProfileScreens {

    /**
     * The user id is the only argument the main profile fragment receives.
     */
    fun mainScreen(userId: String) = FragmentScreen { ProfileMainFragment.newInstance(userId) }

    fun signUpScreen() = FragmentScreen { ProfileSignUpFragment.newInstance(true) }

    fun signInScreen() = FragmentScreen { ProfileSignInFragment.newInstance(true) }

    /**
     * The email is forwarded to the verification fragment together with the same true flag.
     */
    fun emailVerificationScreen(email: String) =
        FragmentScreen { ProfileEmailVerificationFragment.newInstance(true, email) }

    fun resetPasswordScreen() = FragmentScreen { ProfileResetPasswordFragment.newInstance(true) }
}
