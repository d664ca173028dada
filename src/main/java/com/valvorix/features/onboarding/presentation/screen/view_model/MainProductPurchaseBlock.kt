/*
 * Handles the outcome of a main product purchase. A success is tracked and its purchase token is
 * passed to applySettingsForPremiumUserFrom, and a pending purchase calls skipPageFrom. A
 * cancellation is tracked as a failed purchase.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchase
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseStatus
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainProductPurchaseBlock(
    viewModel: OnboardingViewModel,
    intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
    it: SubscriptionPurchase,
) = with(viewModel) {
    when (it.status) {
        SubscriptionPurchaseStatus.SUCCESS -> {
            newOnboardingAnalyticsTracker.trackPurchaseSucceeded()
            viewModel.applySettingsForPremiumUserFrom(it.purchaseToken)
        }
        // Pending purchases record no analytics event.
        SubscriptionPurchaseStatus.PENDING -> skipPageFrom()
        SubscriptionPurchaseStatus.USER_CANCELED -> {
            newOnboardingAnalyticsTracker.trackPurchaseFailed()
            // A cancellation marks the purchase handled only when the stored paywall is enabled;
            // with no paywall or a disabled one, nothing else happens here.
            if (intent.state.paywallInfo?.isEnabled() == true) {
                intent.reduce { state.copy(isPurchaseHandled = true) }
            }
        }
    }
}
