/*
 * Turns player and team rank entries into UI models for ranked stat tables. Entries are first
 * sorted by the caller's attribute order. Each entry's stats then become rows, each with a border
 * type set by its position in the list. Every entry that is kept becomes a titled table model.
 * mapRankStats wraps the player tables with a localized title and details link from
 * ResourceManager. Outcomes with no tables come back as null, not as an empty list.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.statistics.PlayerRankEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStat
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.TeamRankEntry
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem2
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TeamStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class RankStatsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: RankStatsAttributeMapper
) {

    /**
     * A null stat gives null, which the caller drops. The value gets a percent sign only for
     * ACCURATE_PASSES_PCT.
     */
    private fun mapPlayerStat(
        stat: PlayerStat?,
        statIndex: Int,
        lastIndex: Int,
        isOrdered: Boolean
    ): PlayerStatUIModel? {
        return if (stat == null) {
            null
        } else {
            PlayerStatUIModel(
                tagId = stat.tagId,
                name = stat.playerName,
                teamImageSrc = stat.teamLogo,
                playerImageSrc = stat.playerLogo,
                value = if (stat.statAttribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) "${stat.statValue}%" else stat.statValue,
                borderType = when {
                    // Cases are checked in order. For an unordered list of three, indexes 0, 1 and
                    // 2 give TOP, MIDDLE and BOTTOM, and a single unordered item gives SINGLE.
                    // When ordered, the last row is never BOTTOM, and a lone row gets TOP.
                    statIndex == 0 && lastIndex == 0 && !isOrdered -> TableItemOrderType.SINGLE
                    statIndex == lastIndex && !isOrdered -> TableItemOrderType.BOTTOM
                    statIndex == 0 -> TableItemOrderType.TOP
                    else -> TableItemOrderType.MIDDLE
                }
            )
        }
    }

    /**
     * Works like mapPlayerStat, but the value is passed through with no suffix.
     */
    private fun mapTeamStat(
        stat: TeamStat?,
        statIndex: Int,
        lastIndex: Int,
        isOrdered: Boolean
    ): TeamStatUIModel? {
        return if (stat == null) null else {
            TeamStatUIModel(
                tagId = stat.tagId,
                name = stat.teamName,
                imageSrc = stat.teamLogo,
                value = stat.statValue,
                borderType = when {
                    // Same border rules as the player rows: SINGLE and BOTTOM apply only when
                    // isOrdered is false.
                    statIndex == 0 && lastIndex == 0 && !isOrdered -> TableItemOrderType.SINGLE
                    statIndex == lastIndex && !isOrdered -> TableItemOrderType.BOTTOM
                    statIndex == 0 -> TableItemOrderType.TOP
                    else -> TableItemOrderType.MIDDLE
                }
            )
        }
    }

    /**
     * isOrdered is passed to every row and to every table. isHighlighted and showFullRank are
     * copied onto each table as they are.
     */
    fun mapPlayerRankStats(
        data: List<PlayerRankEntry>,
        attributeOrder: List<PlayerStatAttribute>,
        isOrdered: Boolean = true,
        isHighlighted: Boolean = false,
        showFullRank: Boolean = false,
    ): List<TopPlayersRankStatsUIModel>? {
        return sortPlayersByOrder(attributeOrder, data).mapNotNull {
            // lastIndex comes from the list before null stats are removed. If the last stat is
            // null, no kept row gets the BOTTOM border.
            val statList = it.players
                .mapIndexed { index, playerStat ->
                    mapPlayerStat(
                        stat = playerStat,
                        statIndex = index,
                        lastIndex = it.players.lastIndex,
                        isOrdered = isOrdered
                    )
                }
                .mapNotNull { it }
            // A table needs at least two rows. An entry with only one non-null player is left out,
            // and the other tables are kept.
            if (statList.size >= 2) {
                TopPlayersRankStatsUIModel(
                    title = rankStatsAttributeMapper.toPlayerTitle(it.statAttribute),
                    attribute = it.statAttribute,
                    items = statList,
                    isOrdered = isOrdered,
                    isHighlighted = isHighlighted,
                    showAll = showFullRank,
                )
            } else {
                null
            }
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Unlike the player version, a table with a single row is kept. An empty row list for any
     * attribute makes the whole call return null.
     */
    fun mapTeamRankStats(
        data: List<TeamRankEntry>,
        attributeOrder: List<TeamStatAttribute>,
        isOrdered: Boolean = true,
        showFullRank: Boolean = false,
    ): List<TopTeamsRankStatsUIModel>? {
        return sortTeamsByOrder(attributeOrder, data)
            .map {
                val statList = it.teams
                    .mapIndexed { index, teamStat ->
                        mapTeamStat(
                            stat = teamStat,
                            statIndex = index,
                            lastIndex = it.teams.lastIndex,
                            isOrdered = isOrdered
                        )
                    }
                    .mapNotNull { it }
                // An attribute without any team stats discards the whole result
                if (statList.isEmpty()) {
                    // map is inline, so this return leaves mapTeamRankStats itself, not just the
                    // lambda. Attributes later in the list are then not mapped.
                    return null
                }
                TopTeamsRankStatsUIModel(
                    title = rankStatsAttributeMapper.toTeamTitle(it.statAttribute),
                    attribute = it.statAttribute,
                    items = statList,
                    isOrdered = isOrdered,
                    showAll = showFullRank,
                )
            }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Returns null if statItem or its rankEntries is null, or if no player table has two or more
     * rows. isOrdered is false here, so rows can get the SINGLE and BOTTOM borders.
     */
    fun mapRankStats(
        statItem: PlayerStatItem?,
        attributeOrder: List<PlayerStatAttribute>
    ): RankStatsItem2? {
        return statItem?.rankEntries
            ?.let { rankEntries ->
                mapPlayerRankStats(rankEntries, attributeOrder, isOrdered = false)?.let { playerPoints ->
                    RankStatsItem2(
                        title = resourceManager.getString(R.string.rank_stats_title),
                        detailsLink = resourceManager.getString(R.string.rank_stats_details_link),
                        playerRankStats = playerPoints
                    )
                }
            }
    }

    /**
     * sortedWith is a stable sort, so entries with the same attribute keep their input order.
     */
    private fun sortPlayersByOrder(
        attributeOrder: List<PlayerStatAttribute>,
        data: List<PlayerRankEntry>
    ) = data.sortedWith(
        PlayerOrderComparator((attributeOrder)),
    )


    private fun sortTeamsByOrder(
        attributeOrder: List<TeamStatAttribute>,
        data: List<TeamRankEntry>
    ) =
        data.sortedWith(TeamOrderComparator((attributeOrder)))

    private class PlayerOrderComparator(
        private val attributeOrder: List<PlayerStatAttribute>
    ) : Comparator<PlayerRankEntry> {
        // indexOf gives -1 for an attribute missing from attributeOrder, so those entries sort
        // before every listed one. For example, with order [A, B], entries C, B, A sort to C, A,
        // B.
        override fun compare(o1: PlayerRankEntry, o2: PlayerRankEntry): Int {
            val o1Index = attributeOrder.indexOf(o1.statAttribute)
            val o2Index = attributeOrder.indexOf(o2.statAttribute)
            return o1Index.compareTo(o2Index)
        }
    }

    private class TeamOrderComparator(
        private val attributeOrder: List<TeamStatAttribute>
    ) : Comparator<TeamRankEntry> {
        /**
         * Same ranking as the player comparator. Attributes not in attributeOrder get -1 and sort
         * first, and duplicate attributes compare equal.
         */
        override fun compare(o1: TeamRankEntry, o2: TeamRankEntry): Int {
            val o1Index = attributeOrder.indexOf(o1.statAttribute)
            val o2Index = attributeOrder.indexOf(o2.statAttribute)
            return o1Index.compareTo(o2Index)
        }
    }

    private companion object

}
