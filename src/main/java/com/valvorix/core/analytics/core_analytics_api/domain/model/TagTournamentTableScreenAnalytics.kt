/*
 * Screen "tournament_table", reporting the table id held in tournamentId as tag_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TagTournamentTableScreenAnalytics(param: TournamentTableAnalyticsParam) : AnalyticsScreen(
    name = "tournament_table",
    params = mapOf("tag_id" to param.tournamentId.id)
)
