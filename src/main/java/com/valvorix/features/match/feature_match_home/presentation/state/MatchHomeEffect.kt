package com.valvorix.features.match.feature_match_home.presentation.state

/**
 * One-off events of the match home tab for the screen to show.
 */
sealed class MatchHomeEffect {

    /** An action on a post (reaction, ban, delete, report) failed. */
    data object MatchHomeErrorAction : MatchHomeEffect()

    data object ShowDeleteResult : MatchHomeEffect()

    data object ShowReportResult : MatchHomeEffect()
}
