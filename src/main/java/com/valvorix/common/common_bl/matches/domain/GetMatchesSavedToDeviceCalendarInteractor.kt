/*
 * Contract returning the matches that were saved to the device calendar, as CalendarMatch items.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.device_calendar.CalendarMatch

interface GetMatchesSavedToDeviceCalendarInteractor {

    suspend fun execute(): OperationResult<List<CalendarMatch>>
}
