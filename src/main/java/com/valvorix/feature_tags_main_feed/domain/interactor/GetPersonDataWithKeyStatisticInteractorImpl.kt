package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.failIf
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.PersonDataWithKeyStatisticModel
import com.valvorix.feature_tags_main_feed.domain.repository.TagsMainFeedRepository

class GetPersonDataWithKeyStatisticInteractorImpl(
    private val mainFeedRepository: TagsMainFeedRepository
) : GetPersonDataWithKeyStatisticInteractor {

    /**
     * The model's teamId must be non-empty before the statistic request is made. The returned
     * value pairs the fetched statistic with that same model.
     */
    override suspend fun execute(id: String): OperationResult<PersonDataWithKeyStatisticModel> {
        // The key statistic is loaded for the person's team, so a person without a team is an error
        return mainFeedRepository.clearTagCache(id).failIf { model -> model.teamId.isEmpty() }
            .flatMap { model ->
                mainFeedRepository.getPersonKeyStatistic(personId = id, teamId = model.teamId)
                    .map { stat -> PersonDataWithKeyStatisticModel(stat, model) }
            }
    }

}
