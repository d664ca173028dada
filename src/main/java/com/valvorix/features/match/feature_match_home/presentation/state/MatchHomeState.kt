package com.valvorix.features.match.feature_match_home.presentation.state

/**
 * State of the match home tab.
 */
data class MatchHomeState(
    val tagId: String = "",
    val currentUserId: String = "",
)
