/*
 * Sits between the match broadcast stream and a downstream state collector. It turns each
 * BroadcastState into a full MatchScreenState before passing it on.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BroadcastMapCollector(
    private val downstream: FlowCollector<MatchScreenState>,
    private val model: MatchViewModel,
    private val intent: SimpleSyntax<MatchScreenState, *>
) : FlowCollector<BroadcastState> {
    // Merges each loaded value into the state current at the time of emission.
    override suspend fun emit(value: BroadcastState) {
        // Runs before the new state is built and emitted, so the view model's tab handling for
        // this value happens before the downstream sees it.
        model.hideTabsOptionalFor(value)
        // Downstream receives a complete screen state, not the raw broadcast value.
        downstream.emit(
            model.stateReducer.applyBroadcastState(
                intent.state,
                value
            )
        )
    }
}
