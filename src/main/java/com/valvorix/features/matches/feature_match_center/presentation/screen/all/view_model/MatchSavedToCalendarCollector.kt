/*
 * Applies saved-to-calendar updates to the all-matches screen state as domain events arrive on a
 * flow. Each DomainEvent2 emitted here runs one Orbit reduce on the held intent. The new state is
 * whatever the view model's stateReducer returns from setSavedToCalendar for the event's match id.
 * Events of any other DomainEvent type cause no state change.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchSavedToCalendarCollector(
    private val intent: SimpleSyntax<AllMatchesState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        // The is-check smart-casts value, so the reducer can read matchId without an explicit
        // cast; any other event type is dropped.
        if (value is DomainEvent2) intent.reduce { reduceMatchSavedToCalendar(viewModel, value, this) }
    }

    /**
     * Runs inside reduce, so context.state is the state at the moment of reduction, and the
     * returned value replaces it.
     */
    private fun reduceMatchSavedToCalendar(
        viewModel: AllMatchesViewModel,
        event: DomainEvent2,
        context: SimpleContext<AllMatchesState>,
    ) = viewModel.stateReducer.setSavedToCalendar(
        currentState = context.state,
        matchId = event.matchId.cast()
    )

}
