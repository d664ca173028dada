/*
 * Listens to a stream of domain events and clears the favorite flag in the screen state when this
 * screen's match is reported as removed. Each event goes from emit to handleEvent, and a matching
 * event triggers a reduce on the intent passed in, so the collector must be used while that intent
 * is still active.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.EntityEvent
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteRemovedCollector(
    private val intent: SimpleSyntax<MatchMainState, *>,
    private val viewModel: MatchMainViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        // Only the removed event for this screen's match clears the favorite flag; other events are
        // ignored.
        if (event is EntityEvent && event.name == "match_removed_from_favorite" && event.matchId == viewModel.matchId) {
            intent.reduce { reduceRemovedFromFavorites() }
        }
    }

    /**
     * Runs inside reduce, so state is the current screen state and the returned copy replaces it.
     */
    private fun SimpleContext<MatchMainState>.reduceRemovedFromFavorites(): MatchMainState {
        return viewModel.screenStateReducer.withFavorite(state, false)
    }
}
