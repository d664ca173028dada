/*
 * Builds the bottom sheet state for one team statistic from a flat list of team values, sorting
 * them by rank and giving each row a border style.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The full ranking of teams in one statistic, for the bottom sheet.
 */
class RankStatsTeamsBottomSheetDialogUIMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper,
) {
    fun map(
        data: TeamStatItem,
        attribute: TeamStatAttribute,
        selectorType: RankStatSelectorType,
    ): RankStatsTeamsBottomSheetDialogState {
        // All teams matching the attribute are kept, and sorting by rank lines up index order for
        // rankOrderType. Five teams with ranks 1 to 5 get the orders SINGLE, SINGLE, SINGLE, TOP
        // and BOTTOM.
        val teams = data.teamsStats.filter { it.statAttribute == attribute }.sortedBy { it.rank }
        // Unlike the players state, this one has no clickable flag, no second image and no value
        // suffix.
        return RankStatsTeamsBottomSheetDialogState(
            title = rankStatsAttributeMapper.toTeamTitle(attribute),
            selectorTitles = listOf(
                resourceManager.getString(R.string.rank_stat_selector_all),
                resourceManager.getString(R.string.rank_stat_selector_per_game),
            ),
            selectorType = selectorType,
            selectedAttribute = attribute,
            items = teams.mapIndexed { index, team ->
                RankStatItem(
                    itemId = team.tagId,
                    position = team.rank,
                    name = team.teamName,
                    value = team.statValue,
                    orderType = rankOrderType(index, teams.lastIndex),
                    imageUrl = team.teamLogo,
                    secondaryImageUrl = null,
                )
            },
        )
    }
}
