/*
 * Dismisses the duel winner hint with one reduce that copies the current state with only
 * showDuelWinnerHint changed to false.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesState, AllMatchesEvent>.duelWinnerHintDismissIntent() =
    reduce { clearDuelWinnerHint() }

/**
 * Every other field is kept by copy, so dismissing more than once leaves the same state.
 */
private fun SimpleContext<AllMatchesState>.clearDuelWinnerHint(): AllMatchesState =
    state.copy(showDuelWinnerHint = false)
