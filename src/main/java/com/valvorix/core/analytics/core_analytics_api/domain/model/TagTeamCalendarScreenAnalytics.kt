/*
 * Screen "team_calendar", reporting the wrapped calendar id as tag_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TagTeamCalendarScreenAnalytics(param: TeamCalendarAnalyticsParam) : AnalyticsScreen(
    name = "team_calendar",
    params = mapOf("tag_id" to param.calendar.id)
)
