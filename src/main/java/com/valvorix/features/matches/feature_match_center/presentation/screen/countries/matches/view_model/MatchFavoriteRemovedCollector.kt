/*
 * Applies favorite-removed events to the matches-by-country state. Each DataEvent becomes an Orbit
 * reduce whose new state comes from stateReducer.removeFromFavorites, given the current state and
 * the payload as a match id, and other DomainEvent types are dropped. RemoveFromFavoritesAction
 * calls the same reducer method, so both paths change state the same way.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteRemovedCollector(
    private val intent: SimpleSyntax<CountriesMatchesState, MatchesByCountrySideEffect>,
    private val viewModel: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(value: DomainEvent) {
        if (value is DataEvent) {
            intent.reduce { state.reduceFavoriteRemoved(value) }
        }
    }

    private fun CountriesMatchesState.reduceFavoriteRemoved(value: DataEvent): CountriesMatchesState {
        // The payload must be the String id, not a FavoriteMatch as in the add collector.
        return viewModel.stateReducer.removeFromFavorites(state = this, matchId = value.eventData.cast<String>())
    }
}
