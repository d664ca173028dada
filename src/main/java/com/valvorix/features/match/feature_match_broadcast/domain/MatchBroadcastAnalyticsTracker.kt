/*
 * Reports that the broadcast tab was shown for the given match id.
 */
package com.valvorix.features.match.feature_match_broadcast.domain

/**
 * Analytics of the match broadcast tab.
 */
interface MatchBroadcastAnalyticsTracker {
    fun trackScreenShown(matchId: String)
}
