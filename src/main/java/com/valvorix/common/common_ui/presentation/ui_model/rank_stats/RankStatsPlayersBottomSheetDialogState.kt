package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

/**
 * The full ranking of players in one statistic, shown in a bottom sheet; no items, no sheet.
 */
data class RankStatsPlayersBottomSheetDialogState(
    val loading: Boolean = false,
    val title: String = "",
    val selectorTitles: List<String> = emptyList(),
    val clickable: Boolean = false,
    val selectorType: RankStatSelectorType = RankStatSelectorType.ALL,
    val selectedAttribute: PlayerStatAttribute? = null,
    val items: List<RankStatItem> = emptyList(),
)
