package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

/**
 * The card of the players ranked in one statistic.
 */
data class TopPlayersRankStatsUIModel(
    val title: String,
    val attribute: PlayerStatAttribute,
    val items: List<PlayerStatUIModel>,
    val isOrdered: Boolean,
    val isHighlighted: Boolean,
    val showAll: Boolean,
) : ContentItem(id = "players_rank_stats_$attribute")
