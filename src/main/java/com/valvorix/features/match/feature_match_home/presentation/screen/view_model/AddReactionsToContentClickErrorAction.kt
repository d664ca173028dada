/*
 * Reports a failed reaction request to the screen by posting the shared MatchHomeErrorAction side
 * effect, leaving state unchanged.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts the same effect as the permanent ban error action.
 */
internal suspend fun SimpleSyntax<MatchHomeState, MatchHomeEffect>.addReactionsToContentClickErrorAction() = postSideEffect(
    MatchHomeEffect.MatchHomeErrorAction,
)
