/*
 * Marks a match as saved to the calendar when a DataEvent arrives. handleEvent wraps
 * stateReducer.markSavedToCalendar in an Orbit reduce and passes it the current state and the
 * payload cast to a String match id. Values that are not DataEvents cause no state change.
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

internal class MatchSavedToCalendarCollector(
    private val intent: SimpleSyntax<CountriesMatchesState, MatchesByCountrySideEffect>,
    private val viewModel: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent> {

    /**
     * emit delegates straight to handleEvent, so the collector can be handed to collect, and
     * handleEvent can also be called directly with a single event.
     */
    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    suspend fun handleEvent(value: DomainEvent) {
        if (value is DataEvent) {
            intent.reduce { state.reduceSavedToCalendar(value) }
        }
    }

    private fun CountriesMatchesState.reduceSavedToCalendar(value: DataEvent): CountriesMatchesState {
        return viewModel.stateReducer.markSavedToCalendar(state = this, matchId = value.eventData.cast<String>())
    }
}
