/*
 * Loads a person's data with a key statistic by id; implementers supply execute, and invoke only
 * forwards to it.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PersonDataWithKeyStatisticModel

interface GetPersonDataWithKeyStatisticInteractor {

    suspend fun execute(id: String): OperationResult<PersonDataWithKeyStatisticModel>

    suspend operator fun invoke(id: String): OperationResult<PersonDataWithKeyStatisticModel> = execute(id)
}
