/*
 * Carries a team's summary figures and three link lists as one immutable value; the list fields
 * are nullable, so readers must handle null separately from empty.
 */
package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.TeamType

data class TeamInformationDataModel(
    val id: String,
    val teamType: TeamType,
    val numberOfPlayers: Int,
    val numberOfLegionnaires: Int,
    val numberOfNationalTeamPlayers: Int,
    val foundedYear: String,
    val playersAverageAge: TeamRecord,
    val trophies: List<TeamInformationTournamentModel>?,
    val currentTournaments: List<TeamInformationTournamentModel>?,
    val recommendations: List<TeamInformationRecommendationModel>?,
)
