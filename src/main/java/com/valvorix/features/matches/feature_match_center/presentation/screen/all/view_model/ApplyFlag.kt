/*
 * Stores a boolean flag in the all-matches screen state, with the view model's state reducer
 * building the new state from the current one.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun AllMatchesViewModel.applyFlag(
    flag: Boolean,
    syntax: SimpleSyntax<AllMatchesState, *>,
) {
    syntax.reduce { stateReducer.withFlag(data = state, flag) }
}
