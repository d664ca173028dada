/*
 * Listens for date-selection domain events. For each DomainEvent2, it casts the payload to a Long
 * of milliseconds and tells the view model which calendar item was chosen. It then reports that
 * date to analytics, marked as a calendar pick.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.DomainEvent2
import com.valvorix.common.common_models.domain.extensions.castTo
import com.valvorix.common.common_ui.presentation.DateFilterOption
import kotlinx.coroutines.flow.FlowCollector

internal class DateSelectedCollector(private val model: AllMatchesViewModel) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = handleEvent(value)

    private suspend fun handleEvent(event: DomainEvent) {
        // Plain DomainEvent values are dropped; only DomainEvent2 exposes the data payload read
        // below.
        if (event !is DomainEvent2) return
        model.onSelectedCalendarItem(event.data.castTo<Long>())
        model.analyticsInteractor.onDateSelected(
            selectedDate = DateFilterOption.fromMillis(event.data.castTo<Long>()),
            isCalendar = true
        )
    }
}
