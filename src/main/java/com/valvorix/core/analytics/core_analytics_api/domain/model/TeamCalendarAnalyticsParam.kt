/*
 * Wraps the calendar id that the team calendar screen reports as tag_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TeamCalendarAnalyticsParam(val calendar: CalendarAnalyticsParam)
