/*
 * Serves cost data for tournaments, teams and persons by passing each request to one of three
 * network sources, running that call inside resultHandler.handle and converting what handle
 * returns with toOperationResult.
 */
package com.valvorix.features.tags.feature_tag_cost.data

import com.valvorix.common.common_utils.result_api.toOperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CostPersonNetworkSource
import com.valvorix.core.core_network.source.CostTeamNetworkSource
import com.valvorix.core.core_network.source.CostTournamentNetworkSource
import com.valvorix.features.tags.feature_tag_cost.domain.CostRepository

internal class CostRepositoryImpl(
    private val costTeamNetworkSource: CostTeamNetworkSource,
    private val costTournamentNetworkSource: CostTournamentNetworkSource,
    private val costPersonNetworkSource: CostPersonNetworkSource,
    private val resultHandler: ResultHandler,
) : CostRepository {

    /**
     * This is the only method without an identifier; the source call is given to handle as a
     * lambda, so the request runs inside handle rather than before it.
     */
    override suspend fun getTopCostTournaments() =
        resultHandler.handle { costTournamentNetworkSource.getTopCostTournaments() }.toOperationResult

    override suspend fun getCostPersonData(personStatId: String) =
        resultHandler.handle { costPersonNetworkSource.getCostPersonData(personStatId = personStatId) }.toOperationResult

    override suspend fun getCostTeamData(teamStatId: String) =
        resultHandler.handle { costTeamNetworkSource.getCostTeamData(teamStatId = teamStatId) }.toOperationResult

    /**
     * Uses the same tournament source as getTopCostTournaments and passes the stat id on
     * unchanged.
     */
    override suspend fun getCostTournamentData(tournamentStatId: String) =
        resultHandler.handle {
            costTournamentNetworkSource.getCostTournamentData(tournamentStatId = tournamentStatId)
        }.toOperationResult
}
