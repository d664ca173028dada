/*
 * Applies favorite-added events to the matches-by-country state. Each DataEvent received through
 * emit becomes an Orbit reduce that passes the current state and the event payload to the view
 * model's stateReducer.addToFavorites, and the returned state replaces the old one. Events of
 * other types leave state unchanged.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.side_effect.MatchesByCountrySideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchFavoriteAddedCollector(
    private val intent: SimpleSyntax<CountriesMatchesState, MatchesByCountrySideEffect>,
    private val viewModel: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(value: DomainEvent) {
        if (value is DataEvent) {
            // The payload is read inside the reduce lambda, so the cast only runs for DataEvents.
            intent.reduce { state.reduceFavoriteAdded(value) }
        }
    }

    private fun CountriesMatchesState.reduceFavoriteAdded(value: DataEvent): CountriesMatchesState {
        // The removal and subscription collectors cast the payload to a String id, but this one
        // expects a whole FavoriteMatch.
        return viewModel.stateReducer.addToFavorites(state = this, matchNew = value.eventData.cast<FavoriteMatch>())
    }
}
