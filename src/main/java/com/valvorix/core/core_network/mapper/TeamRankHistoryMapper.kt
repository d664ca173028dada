/*
 * Splits a team's rank history into domestic final positions, taken from standings, and cup
 * rounds, taken from matches, skipping null items.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.requireNumber
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.core.core_network.TeamRankHistoryFragment

class TeamRankHistoryMapper {
    fun mapTeamRankHistory(teamRankHistories: List<TeamRankHistoryFragment.Item?>): TeamRanksInTournamentModel {

        // Only standings whose place text parses as an Int are kept, so place "3" gives a
        // FinalPosition with year 3, and a non-numeric place is dropped before requireNumber sees
        // it.
        val savedPositions: List<TeamRanksInTournamentModel.FinalPosition> = teamRankHistories
            .mapNotNull { it?.standing }
            .filter { teamData -> teamData.place?.value?.toIntOrNull() != null }
            .map { teamData ->
                val position = teamData.position
                val finalPlace = teamData.place?.value?.toIntOrNull().requireNumber()
                TeamRanksInTournamentModel.FinalPosition(
                    year = finalPlace,
                    position = position,
                )
            }
        // Rounds follow the same rule on the round number. winner is true only for an outcome of
        // exactly "Win", and a missing result text becomes empty.
        val savedRounds: List<TeamRanksInTournamentModel.FinalRound> = teamRankHistories
            .mapNotNull { it?.match }
            .filter { roundData -> roundData.round?.number?.toIntOrNull() != null }
            .map { roundData ->
                TeamRanksInTournamentModel.FinalRound(
                    year = roundData.round?.number?.toIntOrNull().requireNumber(),
                    winner = roundData.outcome == "Win",
                    name = roundData.result?.text ?: "",
                )
            }

        return TeamRanksInTournamentModel(
            resultsInDomestic = savedPositions,
            resultsInCup = savedRounds,
        )
    }
}
