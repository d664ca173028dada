/*
 * Runs the onboarding data load as a chain of result steps: store the premium flag, fetch
 * onboarding data, map it, track that onboarding appeared, read the test group, then load the
 * paywall. A failure at any step stops the later steps, and getOrElse turns it into a null return.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.getOrElse
import com.valvorix.common.common_utils.result_api.toSuccessResult
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun LoadDataIntentBlock(
    viewModel: OnboardingViewModel,
    intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
    isPremium: Boolean,
) = with(viewModel) {
    // The flag is stored first because LoadPaywallBlock reads intent.state.isPremium. For
    // non-premium users the interactor is skipped, and a success holding null starts the chain.
    intent.reduce { state.copy(isPremium = isPremium) }
    (if (isPremium) onboardingDataInteractor.execute() else null.toSuccessResult())
        .flatMap(
            loadDataFirstMapping(
                intent,
                viewModel,
            ),
        )
        .flatMap { (currentPage, _) ->
            with(viewModel) {
                newOnboardingAnalyticsTracker.trackNewOnboardingShowedUp(
                    currentPage = currentPage,
                    openSource = openSource(),
                )
            }
            // This value becomes the skipPaywall argument, so only a false result leads to a
            // paywall request.
            testGroupId()
        }
        .flatMap { skipPaywall -> LoadPaywallBlock(viewModel, intent, skipPaywall) }
        .getOrElse { null }
}
