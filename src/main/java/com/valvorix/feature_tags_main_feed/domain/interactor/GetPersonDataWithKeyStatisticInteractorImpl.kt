/*
 * Loads a person's current club, latest team season and team id, then that person's key statistic
 * for that season, and combines both into one model. The two network calls must run in this order
 * because the second needs the season id from the first. An empty team id, a statistic of the
 * wrong type or any exception ends the chain early.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.extensions.toOperationResult
import com.valvorix.common.common_models.domain.player.KeyStatistic
import com.valvorix.common.common_utils.result_api.failIf
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.PersonDataWithKeyStatisticModel
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource

class GetPersonDataWithKeyStatisticInteractorImpl(
    private val mainFeedNetworkSource: TagMainFeedNetworkSource
) : GetPersonDataWithKeyStatisticInteractor {

    /**
     * The safe cast turns any statistic value that is not a KeyStatistic into null, and
     * toOperationResult builds the result from that nullable value, so the model is only built
     * from a real KeyStatistic.
     */
    override suspend fun execute(id: String): OperationResult<PersonDataWithKeyStatisticModel> = try {
        // The key statistic is loaded for the person's team, so a person without a team is an error
        OperationResult.Success(mainFeedNetworkSource.getCurrentClubLatestTeamSeasonAndTeamId(id)).failIf { model -> model.teamId.isEmpty() }
            .flatMap { model ->
                (mainFeedNetworkSource.getPlayerKeyStatisticBySeason(id, model.seasonId) as? KeyStatistic).toOperationResult()
                    .map { stat -> PersonDataWithKeyStatisticModel(stat, model) }
            }
    } catch (e: Exception) {
        // Exceptions thrown by either network call are returned as a Failure instead of reaching
        // the caller.
        OperationResult.Failure(e)
    }

}
