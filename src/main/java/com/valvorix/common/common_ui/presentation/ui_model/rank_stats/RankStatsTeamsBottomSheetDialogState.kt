package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/**
 * The full ranking of teams in one statistic, shown in a bottom sheet; no items, no sheet.
 */
data class RankStatsTeamsBottomSheetDialogState(
    val loading: Boolean = false,
    val title: String = "",
    val selectorTitles: List<String> = emptyList(),
    val selectorType: RankStatSelectorType = RankStatSelectorType.ALL,
    val selectedAttribute: TeamStatAttribute? = null,
    val items: List<RankStatItem> = emptyList(),
)
