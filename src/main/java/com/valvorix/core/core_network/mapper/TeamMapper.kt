/*
 * Turns a team-information query result and its list of clubs into one team-information domain
 * model, or null when the team is null. Counts come from the roster, tournaments come from
 * trophies and current tournaments, and recommendations come from the separate clubs list. The
 * common mapper supplies only the team type.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.common.common_models.domain.team.TeamRecord
import com.valvorix.core.core_network.GetTeamInformationQuery

class TeamMapper(
    private val commonMapper: CommonMapper,
) {

    fun mapTeam(
        team: GetTeamInformationQuery.Stat_team?,
        legionnaires: List<GetTeamInformationQuery.Club>?,
    ) = team?.let {
        // Players are roster entries whose role is exactly "player". National-team players are
        // those among them whose current national team type is "default". The legionnaire count
        // uses the team's own list, not the legionnaires parameter.
        TeamInformationDataModel(
            id = team.id,
            teamType = commonMapper.mapTeamType(team.type),
            numberOfPlayers = team.roster.count { item -> item?.role == "player" },
            numberOfLegionnaires = team.legionnaires.size,
            numberOfNationalTeamPlayers = team.roster
                .count { item -> item?.role == "player" && item.career?.player?.currentNational?.teamType == "default" },
            foundedYear = team.founded,
            playersAverageAge = TeamRecord(
                number = team.rosterAverageAge.years,
                date = team.rosterAverageAge.months,
            ),
            trophies = team.trophies.mapNotNull { item ->
                item.tournament?.let { tournament ->
                    TeamInformationTournamentModel(
                        id = tournament.tag?.id ?: "",
                        url = tournament.url.orEmpty(),
                        name = tournament.name,
                    )
                }
            },
            currentTournaments = team.currentTournaments?.mapNotNull { tournament ->
                tournament?.let {
                    // Null entries and trophies without a tournament are dropped. A missing tag id
                    // or url becomes an empty string, while a null currentTournaments list stays
                    // null.
                    TeamInformationTournamentModel(
                        id = tournament.tag?.id ?: "",
                        url = tournament.url ?: "",
                        name = tournament.name,
                    )
                }
            },
            recommendations = legionnaires?.mapNotNull { club ->
                club.statObject?.let { statObject ->
                    TeamInformationRecommendationModel(
                        id = club.id,
                        url = statObject.onStatTeam?.url ?: "",
                        name = statObject.onStatTeam?.name ?: "",
                    )
                }
            },
        )
    }
}
