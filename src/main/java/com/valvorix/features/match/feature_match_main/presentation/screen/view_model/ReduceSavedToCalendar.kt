package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarEntry
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MatchMainState, Any>.reduceSavedToCalendar(
    model: MatchMainViewModel,
    data: CalendarEntry,
) {
    // State is marked saved before the event is published, so listeners see a consistent screen.
    reduce { model.screenStateReducer.reduceSavedToCalendar(state = state, saved = true) }
    // The event carries data.value from the entry just saved, not the whole entry.
    val domainEvent = MediatorEvent(
        "match_saved_to_calendar",
        data.value,
    )
    model.eventMediator.publish(domainEvent)
}
