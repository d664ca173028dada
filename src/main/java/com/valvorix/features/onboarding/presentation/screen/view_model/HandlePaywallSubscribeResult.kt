/*
 * Turns a paywall purchase outcome into onboarding actions. A success tracks analytics and applies
 * premium settings for the purchase's user. A pending purchase skips the page. A user cancellation
 * tracks a dismissal and may mark the state as canceled.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchase
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseStatus
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProduct
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun OnboardingViewModel.handlePaywallSubscribeResult(
    product: OnboardingProduct,
    intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
    purchase: SubscriptionPurchase,
) {
    when (purchase.status) {
        SubscriptionPurchaseStatus.SUCCESS -> {
            newOnboardingAnalyticsTracker.trackSubscriptionSuccess(product.productId)
            // Premium settings use purchase.userId, the id the purchase result carries.
            applySettingsForPremiumUserFrom(purchase.userId)
        }

        SubscriptionPurchaseStatus.PENDING -> {
            // A pending purchase does not apply premium settings here; onboarding only moves on.
            skipPageFrom()
        }

        SubscriptionPurchaseStatus.USER_CANCELED -> {
            newOnboardingAnalyticsTracker.trackPaywallDismissed()
            // A null paywallInfo counts as not visible, so the canceled flag is set only while a
            // paywall is actually showing.
            if (intent.state.paywallInfo?.isVisible == true) {
                intent.reduce { markPaywallCanceled() }
            }
        }
    }
}

// Only the paywall-canceled flag changes; every other field keeps its value.
private fun SimpleContext<OnboardingState>.markPaywallCanceled() =
    this.state.copy(
        isPaywallCanceled = true,
    )
