/*
 * Tracks the showing of the match table tab, per match id.
 */
package com.valvorix.features.match.feature_match_table.domain

/**
 * Analytics of the match table tab.
 */
interface MatchTableAnalyticsTracker {
    fun trackScreenShown(matchId: String)
}
