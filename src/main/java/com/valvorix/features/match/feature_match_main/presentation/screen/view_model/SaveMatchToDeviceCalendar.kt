package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarEntry
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Nothing happens on failure: state and event are updated only inside doOnSuccess, so a failed
 * save leaves the screen unchanged.
 */
internal suspend fun MatchMainViewModel.saveMatchToDeviceCalendar(
    reduce: SimpleSyntax<MatchMainState, Any>,
    match: CalendarMatch,
) {
    // Only start and end times are copied from the match into the entry passed to the interactor.
    val data = CalendarEntry(
        startTime = match.startTime,
        endTime = match.endTime,
    )
    saveMatchToCalendarInteractor.invoke(
        calendarEntry = data,
    ).doOnSuccess {
        reduce.reduceSavedToCalendar(
            model = this,
            data = data,
        )
    }
}
