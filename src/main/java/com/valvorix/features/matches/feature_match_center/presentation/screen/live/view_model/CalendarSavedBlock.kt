/*
 * Records a match saved to the calendar. It reduces the Orbit state using the CalendarMatch's id,
 * then publishes a "match_saved_to_calendar" domain event.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch
import com.valvorix.common.common_models.domain.event.DomainDataEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarEntry
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun LiveMatchesViewModel.calendarSavedBlock(
    context: SimpleSyntax<LiveMatchesState, *>,
    calendarEntry: CalendarEntry,
    calendarMatch: CalendarMatch
) {
    context.reduce {
        stateReducer.reduceSavedToCalendar(state, calendarMatch.matchId())
    }
    // The event's payload is the CalendarEntry's saved match, not the CalendarMatch used for the
    // state update, so the two arguments must describe the same match.
    eventMediator.publish(
        DomainDataEvent(
            "match_saved_to_calendar",
            calendarEntry.savedMatch()
        )
    )
}
