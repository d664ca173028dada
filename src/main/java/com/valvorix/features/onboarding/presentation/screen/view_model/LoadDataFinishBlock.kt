/*
 * Finishes the data load by replacing the state with stateMapper's mapping of it. It then posts
 * DismissSideEffect for premium users and calls goToMainFrom when the mapped state has no pages.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun LoadDataFinishBlock(
    viewModel: OnboardingViewModel,
    intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
) = with(viewModel) {
    intent.reduce { stateMapper.map(state) }
    // Both checks read the already-mapped state, so the reduce must run first; a premium user with
    // no pages gets both effects.
    if (intent.state.isPremium) {
        intent.postSideEffect(OnboardingSideEffect.DismissSideEffect)
    }
    if (intent.state.pages.isEmpty()) {
        goToMainFrom()
    }
}
