package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.common.common_models.domain.team.TeamRecord
import com.valvorix.core.core_network.GetTeamInformationQuery

class TeamMapper(
    private val commonMapper: CommonMapper,
) {

    /**
     * A null team gives null. Roster entries count as players only when their role is exactly
     * "player". National players are the ones among those whose current national team type is
     * "default".
     */
    fun mapTeam(
        team: GetTeamInformationQuery.StatTeam?,
        legionnaires: List<GetTeamInformationQuery.Club>?,
    ) = team?.let {
        // numberOfLegionnaires comes from team.legionnaires, not from the legionnaires argument,
        // which only feeds similarTeams.
        TeamInformationDataModel(
            id = team.id,
            type = commonMapper.mapTeamType(team.type),
            numberOfPlayers = team.roster.count { item -> item?.role == "player" },
            numberOfLegionnaires = team.legionnaires.size,
            numberOfPlayersOnNational = team.roster
                .count { item -> item?.role == "player" && item.career?.player?.currentNational?.teamType == "default" },
            teamFoundationDate = team.founded,
            averageAge = TeamRecord(
                number = team.rosterAverageAge.number,
                date = team.rosterAverageAge.date,
            ),
            tournaments = team.trophies.mapNotNull { item ->
                item.tournament?.let { tournament ->
                    TeamInformationTournamentModel(
                        id = tournament.tag?.id ?: "",
                        logoUrl = tournament.url.orEmpty(),
                        name = tournament.name,
                    )
                }
            },
            tournamentList = team.currentTournaments?.mapNotNull { tournament ->
                tournament?.let {
                    // Null entries in currentTournaments are dropped, and a tournament with no tag
                    // gets an empty id. A null currentTournaments list stays null.
                    TeamInformationTournamentModel(
                        id = tournament.tag?.id ?: "",
                        logoUrl = tournament.url ?: "",
                        name = tournament.name,
                    )
                }
            },
            similarTeams = legionnaires?.mapNotNull { club ->
                val obj = club.statObject
                // Clubs without a statObject are skipped. When the object is not a team, the entry
                // is kept with an empty logo and name.
                obj?.let { statObject ->
                    TeamInformationRecommendationModel(
                        id = club.id,
                        logoUrl = statObject.onStatTeam?.url ?: "",
                        name = statObject.onStatTeam?.name ?: "",
                    )
                }
            },
        )
    }
}
