/*
 * Builds the bottom sheet state for one player statistic. It picks that statistic's entry, sorts
 * its players by rank, and turns them into rows whose border style comes from rankOrderType.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * The full ranking of players in one statistic, for the bottom sheet.
 */
class RankStatsPlayersBottomSheetDialogUIMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper,
) {
    fun map(
        data: PlayerStatItem,
        attribute: PlayerStatAttribute,
        selectorType: RankStatSelectorType,
        rankStatsClickable: Boolean,
    ): RankStatsPlayersBottomSheetDialogState {
        // Only the first entry with this attribute is used. If there is none, items is empty but
        // the title and selector are still built. Sorting by rank makes index order follow rank
        // order, which rankOrderType needs to mark the first three rows as top cards.
        val players = data.entries.find { it.statAttribute == attribute }?.players.orEmpty().sortedBy { it.rank }
        // The selector titles are always the two fixed strings, "all" first and then "per game".
        // For ACCURATE_PASSES_PCT a value such as "87" becomes "87%". Every other statistic shows
        // statValue unchanged.
        return RankStatsPlayersBottomSheetDialogState(
            title = rankStatsAttributeMapper.toPlayerTitle(attribute),
            selectorTitles = listOf(
                resourceManager.getString(R.string.rank_stat_selector_all),
                resourceManager.getString(R.string.rank_stat_selector_per_game),
            ),
            selectorType = selectorType,
            selectedAttribute = attribute,
            clickable = rankStatsClickable,
            items = players.mapIndexed { index, player ->
                RankStatItem(
                    itemId = player.tagId,
                    position = player.rank,
                    name = player.playerName,
                    value = if (attribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) "${player.statValue}%" else player.statValue,
                    orderType = rankOrderType(index, players.lastIndex),
                    imageUrl = player.playerLogo,
                    secondaryImageUrl = player.teamLogo,
                )
            },
        )
    }
}
