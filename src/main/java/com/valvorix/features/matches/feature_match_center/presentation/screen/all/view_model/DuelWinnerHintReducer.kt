/*
 * Sets isDuelWinnerHintShowed in the all-matches state to the given flag. It does this through an
 * Orbit reduce that copies the current state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun duelWinnerHintReducer(intent: SimpleSyntax<AllMatchesState, AllMatchesEvent>, shouldShow: Boolean) {
    intent.reduce { reduceDuelWinnerHint(shouldShow, this) }
}

/**
 * Unlike the other actions, this skips stateReducer and edits the data-class copy directly,
 * leaving every other field as it was.
 */
private fun reduceDuelWinnerHint(shouldShow: Boolean, state: SimpleContext<AllMatchesState>): AllMatchesState =
    state.state.copy(isDuelWinnerHintShowed = shouldShow)
