/*
 * Handles what follows a successful save of a match to the device calendar. First the match id is
 * marked as saved in state through model.stateReducer.withCalendarSaved. Then a named
 * "match_saved_to_calendar" event carrying the entry's match id is passed to model.eventMediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarEntry
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Only the match id is used, so other fields of the CalendarMatch do not affect the state.
 */
private fun SimpleContext<AllMatchesState>.applyCalendarSaved(
    model: AllMatchesViewModel,
    match: CalendarMatch,
): AllMatchesState = model.stateReducer.withCalendarSaved(state, match.id)

internal suspend fun SimpleSyntax<AllMatchesState, AllMatchesEvent>.matchSavedToDeviceCalendarEventIntent(
    model: AllMatchesViewModel,
    data: CalendarEntry,
    match: CalendarMatch,
) {
    // The state update comes before the event, so the screen already shows the saved mark when the
    // event is sent.
    reduce { applyCalendarSaved(model, match) }
    // The id comes from the CalendarEntry, which the calling intent builds from match.id, so both
    // ids match.
    model.eventMediator(NamedEvent("match_saved_to_calendar", data.matchId))
}
