/*
 * Marks the all-matches screen state as failed by letting the state reducer derive an error state
 * from the current one.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun AllMatchesViewModel.applyError(syntax: SimpleSyntax<AllMatchesState, *>, throwable: Throwable) {
    syntax.reduce { stateReducer.withError(state) }
}
