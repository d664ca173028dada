/*
 * Click opening one tournament, labelled with its id, in the tournaments category.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class GoToTournamentAnalyticsEvent(tournamentId: String) : AnalyticsEvent(
    action = "to_tournament",
    event = "click",
    category = "tournaments",
    label = tournamentId
)
