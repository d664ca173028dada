/*
 * Screen "team_table", reporting the table id held in teamId as tag_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TagTeamTableScreenAnalytics(param: TeamTableAnalyticsParam) : AnalyticsScreen(
    name = "team_table",
    params = mapOf("tag_id" to param.teamId.id)
)
