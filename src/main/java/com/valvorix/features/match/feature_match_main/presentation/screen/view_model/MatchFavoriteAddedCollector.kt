package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.EntityEvent
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects domain events and marks the match as favorite in this screen's state.
 */
internal class MatchFavoriteAddedCollector(
    private val intent: SimpleSyntax<MatchMainState, *>,
    private val viewModel: MatchMainViewModel,
) : FlowCollector<DomainEvent> {

    /**
     * Flow collection delegates straight to handleEvent, so it can also be called directly with
     * one event.
     */
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        // Only the added event for this screen's match (its id as the data, as this screen's removal
        // sends it) sets the favorite flag; other events are ignored.
        if (event is EntityEvent && event.name == "match_added_to_favorite" && event.matchId == viewModel.matchId) {
            intent.reduce { reduceAddedToFavorites() }
        }
    }

    private fun SimpleContext<MatchMainState>.reduceAddedToFavorites(): MatchMainState {
        return viewModel.screenStateReducer.withFavorite(state, true)
    }
}
