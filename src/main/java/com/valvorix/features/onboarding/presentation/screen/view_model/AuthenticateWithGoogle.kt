/*
 * Sends the Google token to authInteractor and passes the result to handleAuthResultFrom.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal suspend fun OnboardingViewModel.authenticateWithGoogle(token: String) {
    handleAuthResultFrom(authInteractor.authenticate(token))
}
