package com.valvorix.features.match.feature_match_statistics.presentation.side_effect

/**
 * One-off events of the match statistics tab.
 */
sealed class MatchStatisticsSideEffect {

    /** Scroll the list so that the item at index (the average game stats title) is shown. */
    data class ScrollToAvgGameStatsTitle(val index: Int) : MatchStatisticsSideEffect()
}
