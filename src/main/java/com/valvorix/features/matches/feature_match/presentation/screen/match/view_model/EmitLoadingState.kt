/*
 * Builds a loading state from the Orbit intent's current state through the view model's state
 * reducer, then emits it to the receiving flow and suspends until it is collected.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun <SE : Any> FlowCollector<MatchScreenState>.emitLoadingState(
    viewModel: MatchViewModel,
    intent: SimpleSyntax<MatchScreenState, SE>,
) {
    val newState = viewModel.stateReducer.showLoadingState(intent.state)
    emit(newState)
}
