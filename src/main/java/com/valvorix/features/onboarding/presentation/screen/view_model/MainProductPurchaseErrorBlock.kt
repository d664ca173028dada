/*
 * On a main product purchase error, records a failed purchase and then calls skipPageFrom.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal suspend fun MainProductPurchaseErrorBlock(
    viewModel: OnboardingViewModel,
    throwable: Throwable,
) = with(viewModel) {
    newOnboardingAnalyticsTracker.trackPurchaseFailed()
    skipPageFrom()
}
