/*
 * Collector that makes each emitted screen state the view model's state by reducing to it
 * outright. The current state is ignored, so any changes made in between are replaced.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class SubscribeToLiveBroadcastCollector(
    private val scope: SimpleSyntax<MatchScreenState, *>,
) : FlowCollector<MatchScreenState> {
    override suspend fun emit(value: MatchScreenState) {
        scope.reduce { value }
    }
}
