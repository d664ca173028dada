/*
 * Records one squad-tab screen view, keyed by the match id.
 */
package com.valvorix.features.match.feature_match_squad.domain

/**
 * Analytics of the match squad tab.
 */
interface MatchSquadAnalyticsTracker {
    fun trackScreenShown(matchId: String)
}
