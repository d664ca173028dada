/*
 * Puts a new untyped calendar list into the all-matches state. The merge itself is done by the
 * view model's stateReducer.withCalendarItems inside an Orbit reduce block.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun calendarItemsAction(
    intent: SimpleSyntax<AllMatchesState, AllMatchesEvent>,
    viewModel: AllMatchesViewModel,
    list: List<Any>
) {
    intent.reduce { reduceWithCalendar(viewModel, list, this) }
}

/**
 * Takes the state from the reduce context, so the reducer sees the snapshot current when Orbit
 * runs the block.
 */
private fun reduceWithCalendar(
    viewModel: AllMatchesViewModel,
    list: List<Any>,
    state: SimpleContext<AllMatchesState>
): AllMatchesState =
    viewModel.stateReducer.withCalendarItems(state.state, list)
