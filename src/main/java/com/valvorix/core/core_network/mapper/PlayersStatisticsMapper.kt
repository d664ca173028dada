/*
 * Builds TournamentSeasonsData from one player's per-match statistics, creating one
 * PlayerStatistic for each entry in the player's matches list. The player's id and position are
 * copied into every entry. Match id, state and team scores come through NetworkMatchMapper, and
 * the tournament name comes through CommonMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.models.TournamentSeasonsData

class PlayersStatisticsMapper(
    private val matchHelperMapper: NetworkMatchMapper,
    private val commonMapper: CommonMapper,
) {

    fun mapStatistics(
        scorerStats: GetPlayerStatisticsBySeasonIdQuery.Stat_player?,
    ): TournamentSeasonsData? {
        // A missing player record yields null.
        scorerStats ?: return null

        // A null matches list leaves matches null rather than empty. A null entry still yields a
        // PlayerStatistic with "" as match id, zero counts and date 0. Team models use .let, not
        // ?.let, so mapMatchScore also receives null. The date is scheduledAtStamp times 1000, for
        // example a stamp of 90 becomes 90000.
        val matches = scorerStats.matches?.map { matchStats ->
            PlayerStatistic(
                id = scorerStats.id,
                position = matchHelperMapper.mapPlayerPosition(scorerStats.fieldPosition),
                matchId = matchStats?.match?.matchShortDataFragment?.id ?: "",
                matchState = matchStats?.match?.matchShortDataFragment?.matchStatus
                    ?.let { matchHelperMapper.mapMatchState(it) },
                homeTeamModel = matchStats
                    ?.match?.matchShortDataFragment?.home?.teamFragment
                    .let { matchHelperMapper.mapMatchScore(it) },
                awayTeamModel = matchStats
                    ?.match?.matchShortDataFragment?.away?.teamFragment
                    .let { matchHelperMapper.mapMatchScore(it) },
                minutesPlayed = matchStats?.stat?.minutesPlayed ?: 0,
                goalsScored = matchStats?.stat?.goalsScored ?: 0,
                assists = matchStats?.stat?.assists ?: 0,
                date = (matchStats?.match?.matchShortDataFragment?.scheduledAtStamp?.toLong() ?: 0L) * 1000L,
                tournamentName = commonMapper.mapTagName(
                    matchStats?.match?.season?.tournament?.tag?.tagTournamentInfoFragment,
                    matchStats?.match?.season?.tournament?.name,
                ),
            )
        }

        return TournamentSeasonsData(matches = matches)
    }
}
