package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.EntityEvent
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collects domain events and clears the favorite flag in this screen's state.
 */
internal class MatchFavoriteRemovedCollector(
    private val intent: SimpleSyntax<MatchMainState, *>,
    private val viewModel: MatchMainViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        // Any EntityEvent clears the favorite flag, without checking its key or id; other event
        // types are ignored.
        if (event is EntityEvent) {
            intent.reduce { reduceRemovedFromFavorites() }
        }
    }

    private fun SimpleContext<MatchMainState>.reduceRemovedFromFavorites(): MatchMainState {
        return viewModel.screenStateReducer.withFavorite(state, false)
    }
}
