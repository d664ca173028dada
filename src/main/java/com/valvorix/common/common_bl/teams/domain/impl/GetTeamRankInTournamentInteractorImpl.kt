/*
 * Wraps the teams source's rank-in-tournament request in an OperationResult, with no ResultHandler
 * and no logging.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamRankInTournamentInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.core.core_network.source.TeamsNetworkSource

/**
 * A team's places and cup rounds in a tournament from the teams source; a failed request is a failure result.
 */
class GetTeamRankInTournamentInteractorImpl(
    private val teamsNetworkSource: TeamsNetworkSource,
) : GetTeamRankInTournamentInteractor {

    /**
     * Both ids go to the source unchanged. Any Exception it throws becomes a Failure carrying that
     * exception, while non-Exception Throwables still propagate.
     */
    override suspend fun invoke(teamId: String, tournamentId: String): OperationResult<TeamRanksInTournamentModel> = try {
        OperationResult.Success(teamsNetworkSource.getTeamRankInTournament(teamId, tournamentId))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
