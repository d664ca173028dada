/*
 * Produces the paywall step of the load chain. It either calls onboardingPaywallInteractor with
 * the stored premium flag and converts its success through paywallMapping, or returns a success
 * holding no paywall.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.mapSuccess
import com.valvorix.common.common_utils.result_api.toSuccessResult
import com.valvorix.features.onboarding.models.OnboardingPaywallInfo
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// The paywall is only loaded when the previous step explicitly reported false.
internal suspend fun LoadPaywallBlock(
    viewModel: OnboardingViewModel,
    intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
    skipPaywall: Boolean?,
): OperationResult<@JvmSuppressWildcards OnboardingPaywallInfo?> = if (skipPaywall == false) {
    // isPremiumUser comes from state that LoadDataIntentBlock reduced earlier, so that reduce must
    // happen before this call.
    with(viewModel) {
        onboardingPaywallInteractor.execute(
            isPremiumUser = intent.state.isPremium,
        ).mapSuccess(paywallMapping(intent, viewModel))
    }
} else {
    // Covers both null and true; for example, skipPaywall = null yields a success holding null, so
    // the chain ends without a failure.
    null.toSuccessResult()
}
