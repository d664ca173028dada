/*
 * Builds TournamentParticipantsData from a participants query result. It indexes each team by id
 * in one map and records, for each year, the ordered list of that year's team ids.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toIconUrl
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.common.common_models.domain.transfers.TransferTeam
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

class TournamentSquadMapper {

    fun mapTournament(
        tournament: GetTournamentParticipantsQuery.Tournament
    ): TournamentParticipantsData {
        val teamById = hashMapOf<String, TransferTeam>()
        val teamIdsByYear = mutableMapOf<Int, List<String>>()

        tournament.years?.forEach { yearEntry ->
            val teamIds = yearEntry?.teams.orEmpty().map { team ->
                val teamId = team.id
                // A team listed in several years is overwritten by its last occurrence, so
                // teamById holds one entry per id.
                teamById[teamId] = TransferTeam(
                    id = teamId,
                    title = team.details?.title?.name.orEmpty(),
                    logo = team.details?.logo?.url.toIconUrl(),
                    tagId = team.details?.id.orEmpty()
                )
                teamId
            }
            // Years that are null or not numeric are skipped, yet their teams still land in
            // teamById. A repeated year keeps the later list.
            yearEntry?.year?.toIntOrNull()?.let { year ->
                teamIdsByYear[year] = teamIds
            }
        }

        return TournamentParticipantsData(
            teamsById = teamById,
            teamIdsByYear = teamIdsByYear
        )
    }
}
