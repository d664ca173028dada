/*
 * Reports a failed Google sign-in to the UI by posting a GoogleAuthError side effect, leaving the
 * onboarding state unchanged.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The caller's intent syntax is passed in explicitly rather than used as a receiver.
 */
internal suspend fun handleGoogleAuthFailure(
    intent: SimpleSyntax<OnboardingState, OnboardingSideEffect>,
    throwable: Throwable,
) {
    intent.postSideEffect(OnboardingSideEffect.GoogleAuthError)
}
