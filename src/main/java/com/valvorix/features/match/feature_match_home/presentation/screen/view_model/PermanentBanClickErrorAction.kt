/*
 * Tells the screen that a permanent ban request failed by posting the generic MatchHomeErrorAction
 * side effect, without touching state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Uses the same effect as the reaction error action.
 */
internal suspend fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.permanentBanClickErrorAction() = postSideEffect(
    MatchHomeEffect.MatchHomeErrorAction,
)
