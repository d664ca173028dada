/*
 * Applies favorite-added domain events to the live matches state. Each DomainEvent2 reaching emit
 * has its payload cast to FavoriteMatch, and the view model's stateReducer.reduceFavoriteAdded
 * builds the new state from the current one and that match id inside an Orbit reduce; events of
 * other types are ignored.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveScreenEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteAddedCollector(
    private val intent: SimpleSyntax<LiveMatchesState, LiveScreenEffect>,
    private val viewModel: LiveMatchesViewModel
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(event = value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        // The type check is the only filter, so any DomainEvent2 goes on to the cast; this
        // collector must only see DomainEvent2 values whose payload is a FavoriteMatch.
        if (event is DomainEvent2) {
            intent.reduce {
                viewModel.stateReducer.reduceFavoriteAdded(
                    state = state,
                    matchId = reduceFavorite(event = event).matchId
                )
            }
        }
    }

    private fun reduceFavorite(event: DomainEvent2): FavoriteMatch {
        val value = event.payload
        return value.cast()
    }
}
