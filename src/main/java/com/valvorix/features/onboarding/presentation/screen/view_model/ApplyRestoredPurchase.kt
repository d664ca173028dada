/*
 * Restoring a purchase reuses the premium-settings path, keyed by the restored user id.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal suspend fun OnboardingViewModel.applyRestoredPurchase(userId: String) {
    applySettingsForPremiumUserFrom(userId)
}
