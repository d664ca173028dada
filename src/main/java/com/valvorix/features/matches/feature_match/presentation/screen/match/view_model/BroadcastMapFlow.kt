/*
 * Cold flow that maps a BroadcastState flow to MatchScreenState values. Nothing runs until collect
 * is called, and each collection starts its own collection of the upstream flow.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BroadcastMapFlow(
    private val upstream: Flow<BroadcastState>,
    private val model: MatchViewModel,
    private val intent: SimpleSyntax<MatchScreenState, *>
) : Flow<MatchScreenState> {
    /**
     * Wraps the incoming collector in a fresh BroadcastMapCollector on every collection.
     * Collectors therefore share only the view model and intent.
     */
    override suspend fun collect(collector: FlowCollector<MatchScreenState>) {
        upstream.collect(
            BroadcastMapCollector(
                downstream = collector,
                model = model,
                intent = intent
            )
        )
    }
}
