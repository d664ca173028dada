/*
 * Loads a team's roster years through the result handler and reduces the outcome to a nullable
 * list.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource

class GetTeamRosterYearsInteractorImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val resultHandler: ResultHandler,
) : GetTeamRosterYearsInteractor {

    override suspend fun execute(clubId: String?, nationalTeamId: String?): List<RosterYear>? {
        // clubId takes precedence over nationalTeamId, so clubId "c1" with nationalTeamId "n1"
        // queries "c1". With both null, no request is made and null is returned.
        val teamId = clubId ?: nationalTeamId ?: return null
        // Any non-Success result collapses to null, so callers cannot tell a failure from an
        // absent team.
        return (resultHandler.handle { seasonNetworkSource.getRosterYears(teamId) } as? OperationResult.Success)?.data
    }
}
