/*
 * Declares the moves between the sign-in, sign-up, password-reset, e-mail verification and profile
 * screens.
 */
package com.valvorix.core.core_navigation_api.inner

/**
 * Transitions between the screens inside the profile tab.
 */
interface ProfileInnerNavigator {

    fun openSignIn()

    fun openSignUp()

    fun openResetPassword()

    fun openProfile(userId: String)

    fun openEmailVerification(email: String)
}
