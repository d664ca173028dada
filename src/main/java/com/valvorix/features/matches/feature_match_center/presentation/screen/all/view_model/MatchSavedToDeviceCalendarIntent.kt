/*
 * Saves a match to the device calendar. The intent builds a CalendarEntry from the match's id and
 * date and passes it to the save interactor. Only when the save succeeds does it run
 * matchSavedToDeviceCalendarEventIntent, which updates state and sends the event.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarEntry
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<AllMatchesState, AllMatchesEvent>.matchSavedToDeviceCalendarIntent(
    model: AllMatchesViewModel,
    match: CalendarMatch,
) {
    // The same entry object is both saved and passed on, so the save and the event refer to one
    // id.
    val data =
        CalendarEntry(
            matchId = match.id,
            matchDate = match.date,
        )
    model.saveMatchSavedToDeviceCalendarInteractor(
        data,
    ).onSuccess { matchSavedToDeviceCalendarEventIntent(model, data, match) }
}
