package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The summary block of the best players: a title, the link to the full rankings and one card per
 * statistic.
 */
data class RankStatsItem2(
    val title: String,
    val detailsLink: String,
    val playerRankStats: List<TopPlayersRankStatsUIModel>,
) : ContentItem(id = "rank_stats_item")
