/*
 * Screen "team_line_up", reporting the wrapped line-up id as tag_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TagTeamLineUpScreenAnalytics(param: TagTeamLineUpAnalyticsParam) : AnalyticsScreen(
    name = "team_line_up",
    params = mapOf("tag_id" to param.lineUp.id)
)
