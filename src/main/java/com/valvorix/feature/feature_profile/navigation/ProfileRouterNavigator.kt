/*
 * Carries out the profile module's inner navigation requests by building the matching screen from
 * ProfileScreens and passing it to the shared Cicerone Router with navigateTo, which adds it on
 * top of the current back stack.
 */
package com.valvorix.feature.feature_profile.navigation

import com.github.terrakok.cicerone.Router
import com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator

internal class ProfileRouterNavigator(private val router: Router) : ProfileInnerNavigator {

    override fun openSignIn() {
        router.navigateTo(ProfileScreens.signInScreen())
    }

    override fun openResetPassword() {
        router.navigateTo(ProfileScreens.resetPasswordScreen())
    }

    override fun openProfile(userId: String) {
        router.navigateTo(ProfileScreens.mainScreen(userId))
    }

    override fun openEmailVerification(email: String) {
        router.navigateTo(ProfileScreens.emailVerificationScreen(email))
    }

    override fun openSignUp() {
        router.navigateTo(ProfileScreens.signUpScreen())
    }
}
