/*
 * Collector that acts on the first screen state carrying a broadcast cursor. It may start a live
 * broadcast load, then cancels the given scope so that collection ends there.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class StartLiveBroadcastCollector(
    private val model: MatchViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<MatchScreenState> {
    override suspend fun emit(value: MatchScreenState) {
        // Keeps collecting until a cursor is available, then loads once and stops
        val mediaId = value.broadcastCursor ?: return
        // The load needs a live or not-yet-started match and a non-empty broadcast list. A state
        // for any other match state, for example, cancels the scope without loading.
        if (value.matchState == MatchState.MATCH_LIVE || value.matchState == MatchState.MATCH_NOT_STARTED) {
            if (value.broadcast?.isNotEmpty() == true) {
                model.broadcastInteractor.loadLiveBroadcast(model.matchId, mediaId)
            }
        }
        scope.cancel()
    }
}
