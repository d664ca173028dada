/*
 * Maps a season's team and player rankings. Team ranking paths converge on mapTeamStats and player
 * ranking paths on mapPlayerStats, and both resolve each ranking's attribute by matching its raw
 * server value against the app enum names. Entries inside a ranking keep the server's order, a
 * missing rank is taken from the entry's position, and values are formatted as strings. The two
 * attribute mappers convert the other way, from app enums to server enums by name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerRankEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStat
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.PlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.PlayersRankingFullStatsQuery
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragment
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.statRankingTeamAttribute
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Maps a season's team and player rankings. A ranking whose attribute the app does not know is
 * dropped; player rankings with no entry left map to null.
 */
class TagStatisticsTournamentMapper(private val commonMapper: CommonMapper) {

    /**
     * valueOf throws IllegalArgumentException when a name has no server counterpart, so the app
     * and server enums must share names.
     */
    fun mapTeamStatAttributes(attributes: List<TeamStatAttribute>?): List<statRankingTeamAttribute>? =
        attributes?.map { statRankingTeamAttribute.valueOf(it.name) }

    /**
     * Uses the same name-based conversion for player attributes, with the same exception on an
     * unknown name.
     */
    fun mapPlayerStatAttributes(attributes: List<PlayerStatAttribute>?): List<StatRankingAttribute>? =
        attributes?.map { StatRankingAttribute.valueOf(it.name) }

    /**
     * Unwraps each ranking to its fragment so it follows the same path as the per-game rankings.
     */
    fun mapTeamsRankingStats(
        rankingTeamStat: List<GetTeamsRankStatsQuery.RankingTeamStat>,
        tournamentId: String,
        seasonName: String,
    ): TeamStatItem = mapTeamStats(seasonName, rankingTeamStat.map { it.seasonTeamRankingStatFragment })

    fun mapTeamsPerGameRankStat(
        tournamentId: String,
        seasonName: String,
        rankingTeamStat: List<SeasonTeamRankingStatFragment>,
    ): TeamStatItem = mapTeamStats(seasonName, rankingTeamStat)

    /**
     * Forward rankings come before goalkeeper rankings, and a missing list counts as empty. The
     * short season name becomes the label, or empty when missing.
     */
    fun mapPlayersRankingStats(fragment: PlayersRankingStatsFragment?): PlayerStatItem? =
        fragment?.let { mapPlayerStats(it.shortName.orEmpty(), it.forwards.orEmpty() + it.goalkeepers.orEmpty()) }

    fun mapPlayersRankingFullStats(season: PlayersRankingFullStatsQuery.StatSeason?): PlayerStatItem? =
        season?.let { mapPlayerStats(it.shortName, it.rankingPlayerStat) }

    fun mapPlayersPerGameRankStat(season: PlayersPerGameRankStatsQuery.StatSeason?): PlayerStatItem? =
        season?.let { mapPlayerStats(it.shortName, it.rankingPlayerStat) }

    /**
     * All rankings are flattened into one list, ranking by ranking, and a ranking with an unknown
     * attribute contributes nothing.
     */
    private fun mapTeamStats(seasonName: String, rankings: List<SeasonTeamRankingStatFragment>) = TeamStatItem(
        seasonName = seasonName,
        teamsStats = rankings.flatMap { ranking ->
            val attribute = ranking.attribute
                ?.let { attribute -> TeamStatAttribute.entries.find { it.name == attribute.rawValue } }
                ?: return@flatMap emptyList()
            // Items without a team are skipped, but the index still counts them, so a fallback
            // rank keeps the server position. For example, if the second of three items has no
            // team, the third still gets rank 3.
            ranking.items.orEmpty().mapIndexedNotNull { index, item ->
                val team = item.team ?: return@mapIndexedNotNull null
                val tag = team.tag?.tagTeamInfoFragment
                // The tag title wins unless it is null or empty, in which case the team name is
                // used. The logo comes only from the tag, through mapLogoUrl with a null first
                // argument.
                TeamStat(
                    tagId = tag?.id.orEmpty(),
                    tagObjectId = team.id,
                    teamLogo = commonMapper.mapLogoUrl(null, tag?.logo?.url),
                    teamName = tag?.title?.defaultValue?.takeIf { it.isNotEmpty() } ?: team.name.orEmpty(),
                    statValue = formatValue(item.value),
                    statAttribute = attribute,
                    rank = item.rank ?: (index + 1),
                )
            }
        },
    )

    /**
     * When every ranking is dropped, or none arrived, the result is null instead of an empty item.
     */
    private fun mapPlayerStats(seasonName: String, rankings: List<SeasonPlayerRankingStatFragment>): PlayerStatItem? =
        rankings.mapNotNull(::mapPlayerRankEntry)
            .takeIf { it.isNotEmpty() }
            ?.let { PlayerStatItem(entries = it, label = seasonName) }

    private fun mapPlayerRankEntry(ranking: SeasonPlayerRankingStatFragment): PlayerRankEntry? {
        // An attribute missing from the app enum returns null, which drops the whole ranking.
        val attribute = ranking.attribute
            ?.let { attribute -> PlayerStatAttribute.entries.find { it.name == attribute.rawValue } }
            ?: return null
        return PlayerRankEntry(
            statAttribute = attribute,
            players = ranking.items.orEmpty().mapIndexedNotNull { index, item ->
                val player = item.player ?: return@mapIndexedNotNull null
                // The player name is the player's own, not the tag's, and the team logo comes from
                // the item's team tag. formatValue turns 3.0 into "3" and 2.499 into "2.5", and a
                // null value shows as "0".
                PlayerStat(
                    tagId = player.tag?.id.orEmpty(),
                    tagObjectId = player.id,
                    playerLogo = commonMapper.mapLogoUrl(null, player.tag?.logo?.url),
                    playerName = player.name.orEmpty(),
                    teamLogo = commonMapper.mapLogoUrl(null, item.team?.tag?.logo?.url),
                    statValue = formatValue(item.value),
                    statAttribute = attribute,
                    rank = item.rank ?: (index + 1),
                )
            },
        )
    }

    // Whole values show without decimals, others with at most two.
    private fun formatValue(value: Double?): String =
        BigDecimal.valueOf(value ?: 0.0).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
