/*
 * Declares an operator invoke that loads a team's ranks in one tournament when called directly on
 * the instance.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel

interface GetTeamRankInTournamentInteractor {

    suspend operator fun invoke(teamId: String, tournamentId: String): OperationResult<TeamRanksInTournamentModel>
}
