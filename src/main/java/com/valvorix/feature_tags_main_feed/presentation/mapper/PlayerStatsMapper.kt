/*
 * Builds player statistic leaderboard sections: a summary section titled with the tournament name,
 * and a category section titled with the item's label. Both pass their rank entries through
 * buildStatRows. That method orders the entries by the fixed statAttributes list using
 * StatAttributeComparator and turns the top three players of each entry into a StatRowModel. It
 * returns null when no row is left, so callers get no section rather than an empty one.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerRankEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStat
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.StatisticsSummary
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerTagModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.StatRowModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.StatSectionModel

internal class PlayerStatsMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Sets the display order of rows: an entry whose attribute is not in this list gets index -1
     * in the comparator, so it sorts before all listed ones.
     */
    private val statAttributes = listOf(
        PlayerStatAttribute.TOTAL_GOALS,
        PlayerStatAttribute.TOTAL_ASSISTS,
        PlayerStatAttribute.TOTAL_CLEAN_SHEET,
        PlayerStatAttribute.TOTAL_DUELS_WON,
        PlayerStatAttribute.TOTAL_ATT_ASSIST
    )

    fun toSummarySection(data: StatisticsSummary): StatSectionModel? {
        val rows = buildStatRows(data.playersStats) ?: return null
        // The resource string acts as a format pattern, and its argument is the tournament name
        // wrapped in double quotes.
        val subtitle = String.format(resourceManager.getString(R.string.Y), "\"${data.tournamentName}\"")
        return StatSectionModel(title = subtitle, players = rows)
    }

    fun toCategorySection(data: PlayerStatItem): StatSectionModel? {
        val rows = buildStatRows(data.entries) ?: return null
        return StatSectionModel(
            title = "${resourceManager.getString(R.string.W)} ${data.label}",
            players = rows
        )
    }

    private fun buildStatRows(entries: List<PlayerRankEntry>): List<StatRowModel>? {
        // Entries are ordered by statAttributes before mapping; an entry with no first-place
        // player is skipped, and only that row is left out.
        val rows = entries.sortByAttributes(statAttributes).mapNotNull { entry ->
            val firstPlace = entry.players.getOrNull(0)?.toStatDetailsModel() ?: return@mapNotNull null
            // Second and third places are optional; an entry with only one player yields a row
            // with both left null.
            val secondPlace = entry.players.getOrNull(1)?.toStatDetailsModel()
            val thirdPlace = entry.players.getOrNull(2)?.toStatDetailsModel()
            StatRowModel(
                statAttribute = entry.statAttribute.attributeLabel().orEmpty(),
                mainPlayer = firstPlace,
                secondPlayer = secondPlace,
                thirdPlayer = thirdPlace
            )
        }

        return rows.takeIf { it.isNotEmpty() }
    }

    private fun List<PlayerRankEntry>.sortByAttributes(attributes: List<PlayerStatAttribute>): List<PlayerRankEntry> =
        sortedWith(StatAttributeComparator(attributes))

    /**
     * The player's statValue becomes the subtitle, and a null player maps to null.
     */
    private fun PlayerStat?.toStatDetailsModel(): PlayerTagModel? = this?.let { player ->
        PlayerTagModel(
            tagId = player.tagId,
            name = player.playerName,
            subtitle = player.statValue,
            logo = player.playerLogo,
            imageUrl = player.teamLogo
        )
    }

    /**
     * Only the five listed attributes have labels; any other attribute or null gives null, which
     * the caller turns into an empty label while still keeping the row.
     */
    private fun PlayerStatAttribute?.attributeLabel(): String? = when (this) {
        PlayerStatAttribute.TOTAL_GOALS -> resourceManager.getString(R.string.e3)
        PlayerStatAttribute.TOTAL_ASSISTS -> resourceManager.getString(R.string.C)
        PlayerStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(R.string.R1)
        PlayerStatAttribute.TOTAL_ATT_ASSIST -> resourceManager.getString(R.string.z0)
        PlayerStatAttribute.TOTAL_DUELS_WON -> resourceManager.getString(R.string.X1)
        else -> null
    }

}
