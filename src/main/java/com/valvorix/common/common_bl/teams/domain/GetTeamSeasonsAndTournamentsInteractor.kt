/*
 * Declares a lookup that maps string keys to a team's SeasonTournament lists, inside an
 * OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonTournament

interface GetTeamSeasonsAndTournamentsInteractor {

    suspend fun getTeamSeasonsAndTournaments(teamId: String): OperationResult<Map<String, List<SeasonTournament>>>
}
