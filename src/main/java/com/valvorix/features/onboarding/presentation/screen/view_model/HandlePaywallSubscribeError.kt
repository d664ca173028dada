/*
 * On a failed paywall purchase, records the error against the product id and then moves past the
 * page through skipPageFrom.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProduct

internal suspend fun OnboardingViewModel.handlePaywallSubscribeError(
    product: OnboardingProduct,
    throwable: Throwable,
) {
    newOnboardingAnalyticsTracker.trackSubscriptionError(product.productId)
    skipPageFrom()
}
