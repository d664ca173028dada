package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/**
 * The card of the teams ranked in one statistic.
 */
data class TopTeamsRankStatsUIModel(
    val title: String,
    val attribute: TeamStatAttribute,
    val items: List<TeamStatUIModel>,
    val isOrdered: Boolean,
    val showAll: Boolean,
) : ContentItem(id = "teams_rank_stats_$attribute")
