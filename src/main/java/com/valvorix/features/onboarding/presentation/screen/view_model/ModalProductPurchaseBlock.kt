/*
 * Handles the outcome of a modal product purchase the same way as MainProductPurchaseBlock, but
 * records no analytics events. It also differs in how cancellation is treated.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchase
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseStatus
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ModalProductPurchaseBlock(
    viewModel: OnboardingViewModel,
    intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
    it: SubscriptionPurchase,
) = with(viewModel) {
    when (it.status) {
        // Only a success hands the purchase token to applySettingsForPremiumUserFrom.
        SubscriptionPurchaseStatus.SUCCESS -> viewModel.applySettingsForPremiumUserFrom(it.purchaseToken)
        SubscriptionPurchaseStatus.PENDING -> skipPageFrom()
        SubscriptionPurchaseStatus.USER_CANCELED -> {
            // With an enabled paywall the cancellation is marked handled. Otherwise, unlike the
            // main product flow, it moves on through skipPageFrom.
            if (intent.state.paywallInfo?.isEnabled() == true) {
                intent.reduce { state.copy(isPurchaseHandled = true) }
            } else {
                skipPageFrom()
            }
        }
    }
}
