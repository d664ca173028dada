package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerStatistic
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.models.TournamentSeasonsData

class PlayersStatisticsMapper(
    private val matchHelperMapper: NetworkMatchMapper,
    private val commonMapper: CommonMapper,
) {

    fun mapStatistics(
        scorerStats: GetPlayerStatisticsBySeasonIdQuery.StatPlayer?,
    ): TournamentSeasonsData? {
        scorerStats ?: return null

        // A null matches list stays null in the result instead of becoming empty.
        val matches = scorerStats.matches?.map { matchStats ->
            PlayerStatistic(
                playerId = scorerStats.id,
                position = matchHelperMapper.mapPlayerPosition(scorerStats.fieldPosition),
                matchId = matchStats?.match?.matchShortDataFragment?.id ?: "",
                matchState = matchStats?.match?.matchShortDataFragment?.status
                    ?.let { matchHelperMapper.mapMatchState(it) },
                matchFriendlyName = matchStats
                    ?.match?.matchShortDataFragment?.home?.teamFragment
                    .let { matchHelperMapper.mapMatchScore(it) },
                matchOpponentFriendlyName = matchStats
                    ?.match?.matchShortDataFragment?.away?.teamFragment
                    .let { matchHelperMapper.mapMatchScore(it) },
                playerTimePlayed = matchStats?.stat?.minutesPlayed ?: 0,
                matchGoalsScored = matchStats?.stat?.goalsScored ?: 0,
                matchGoalsAssists = matchStats?.stat?.assists ?: 0,
                timestampMs = (matchStats?.match?.matchShortDataFragment?.startTime?.toLong() ?: 0L) * 1000L,
                matchTournamentName = commonMapper.mapTagName(
                    matchStats?.match?.season?.tournament?.tag?.tagTournamentInfoFragment,
                    matchStats?.match?.season?.tournament?.tag?.tagTournamentInfoFragment?.tournamentInfo?.name,
                ),
            )
        }

        return TournamentSeasonsData(matches = matches)
    }
}
