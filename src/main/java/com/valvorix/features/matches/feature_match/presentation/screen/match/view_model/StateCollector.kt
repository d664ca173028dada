package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Terminal collector for mapped match states during a reload.
 */
internal class StateCollector(
    private val intent: SimpleSyntax<MatchScreenState, *>,
    private val model: MatchViewModel
) : FlowCollector<MatchScreenState> {
    // Publishes the new state first, then lets the view model subscribe to live updates if needed.
    override suspend fun emit(value: MatchScreenState) {
        // The incoming value replaces state wholesale, so anything reduced since it was built is
        // overwritten.
        intent.reduce(
            ReturnNewStateReducer(value)::returnNewState
        )
        // Runs after the reduce, so the live-broadcast check sees the just-published state.
        model.subscribeToLiveBroadcastIfNeedOf(intent, value)
    }
}
