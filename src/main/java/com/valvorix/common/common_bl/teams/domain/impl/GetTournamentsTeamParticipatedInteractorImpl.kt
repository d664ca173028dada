/*
 * Wraps the teams source's participated-tournaments request in an OperationResult, catching
 * exceptions directly.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.GetTournamentsTeamParticipatedInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.core.core_network.source.TeamsNetworkSource

/**
 * The tournaments a team played in from the teams source; a failed request is a failure result.
 */
class GetTournamentsTeamParticipatedInteractorImpl(
    private val teamsNetworkSource: TeamsNetworkSource,
) : GetTournamentsTeamParticipatedInteractor {

    /**
     * The android.util.Range of years is passed to the source unchanged. Any Exception becomes a
     * Failure with that exception, other Throwables propagate, and nothing is logged.
     */
    override suspend fun invoke(teamId: String, years: Range<Int>): OperationResult<List<Tournament>> = try {
        OperationResult.Success(teamsNetworkSource.getTournamentsTeamParticipated(teamId, years))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
