/*
 * Holds the statistics screen's displayed rows, loading and error flags, and the cached full
 * statistics and last-match lists that get spliced into those rows.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.statistics.state

import com.valvorix.common.common_models.domain.ContentItem

data class StatisticsScreenState(
    val loading: Boolean = false,
    val renderItems: List<ContentItem> = emptyList(),
    val error: Throwable? = null,
    val fullStatistics: List<ContentItem> = emptyList(),
    val homeLastMatches: List<ContentItem> = emptyList(),
    val awayLastMatches: List<ContentItem> = emptyList(),
    val afterHomeTeamReopenInStatistics: Boolean = false,
)
