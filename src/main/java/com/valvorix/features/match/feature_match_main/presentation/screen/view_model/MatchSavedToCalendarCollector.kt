/*
 * Watches domain events and marks the screen state as saved to calendar when the saved event for
 * this screen's match arrives. Events go from emit to handleEvent and then to a reduce on the
 * given intent. Nothing here sets the flag back to false, so it stays true once it is set.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.EntityEvent
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchSavedToCalendarCollector(
    private val intent: SimpleSyntax<MatchMainState, *>,
    private val viewModel: MatchMainViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        // Only the saved-to-calendar event for this screen's match (its id as the data) sets
        // saved-to-calendar to true; other events are ignored.
        if (event is EntityEvent && event.name == "match_saved_to_calendar" && event.matchId == viewModel.matchId) {
            intent.reduce { reduceSavedToCalendar() }
        }
    }

    /**
     * Runs inside reduce, so state is the current screen state and the value returned by
     * withSavedToCalendar replaces it.
     */
    private fun SimpleContext<MatchMainState>.reduceSavedToCalendar(): MatchMainState {
        return viewModel.screenStateReducer.withSavedToCalendar(state, true)
    }
}
