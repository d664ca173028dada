/*
 * Sends a statistics-tab shown event for the given match id.
 */
package com.valvorix.features.match.feature_match_statistics.domain

/**
 * Analytics of the match statistics tab.
 */
interface MatchStatisticsAnalyticsTracker {
    fun trackScreenShown(matchId: String)
}
