/*
 * Records a new match subscription in the matches-by-country state. For each DataEvent,
 * handleEvent runs an Orbit reduce that replaces the state with what stateReducer.addSubscription
 * returns for the current state and the String match id in the payload. Any other DomainEvent is
 * ignored.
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

internal class MatchSubscriptionAddedCollector(
    private val intent: SimpleSyntax<CountriesMatchesState, MatchesByCountrySideEffect>,
    private val viewModel: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(value: DomainEvent) {
        if (value is DataEvent) {
            // Only the state changes here; no side effect is posted, so the screen reacts only
            // through the new state.
            intent.reduce { state.reduceSubscriptionAdded(value) }
        }
    }

    private fun CountriesMatchesState.reduceSubscriptionAdded(value: DataEvent): CountriesMatchesState {
        return viewModel.stateReducer.addSubscription(state = this, matchId = value.eventData.cast<String>())
    }
}
