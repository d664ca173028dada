/*
 * Feeds a new untyped list of screen items into the all-matches state. It passes the list, with
 * the current state, to the view model's stateReducer.withItems inside an Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun itemsAction(
    intent: SimpleSyntax<AllMatchesState, AllMatchesEvent>,
    viewModel: AllMatchesViewModel,
    list: List<Any>
) {
    intent.reduce { reduceWithItems(viewModel, list, this) }
}

/**
 * Because the list is List<Any>, any checking of entry types is left to withItems.
 */
private fun reduceWithItems(
    viewModel: AllMatchesViewModel,
    list: List<Any>,
    state: SimpleContext<AllMatchesState>
): AllMatchesState =
    viewModel.stateReducer.withItems(state.state, list)
