/*
 * Turns each broadcast update into a full screen state by merging it into the view model's current
 * state. Nothing runs until collect is called.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class BroadcastStateFlow(
    private val source: Flow<BroadcastState>,
    private val model: MatchViewModel,
    private val scope: SimpleSyntax<MatchScreenState, *>,
) : Flow<MatchScreenState> {
    override suspend fun collect(collector: FlowCollector<MatchScreenState>) {
        source.collect { broadcast ->
            with(model.stateReducer) {
                // The state is read again for each item, so every broadcast merges into whatever
                // screen state is current at that moment, not the state from construction.
                collector.emit(updateBroadcast(scope.state, broadcast))
            }
        }
    }
}
