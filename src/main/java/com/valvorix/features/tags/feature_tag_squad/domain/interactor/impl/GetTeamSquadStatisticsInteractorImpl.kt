/*
 * Loads the statistics squad through the same loadTeamLineUp call the line-up interactor uses,
 * wrapped by ResultHandler.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.line_up.LineUp
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagLineUpNetworkSource
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractor

class GetTeamSquadStatisticsInteractorImpl(
    private val tagLineUpNetworkSource: TagLineUpNetworkSource,
    private val resultHandler: ResultHandler,
) : GetTeamSquadStatisticsInteractor {

    /**
     * ifEmpty swaps an empty clubId for tagObjectId, so "c7" loads "c7" and an empty id loads the
     * tag's object.
     */
    override suspend fun execute(tagObjectId: String, clubId: String): OperationResult<LineUp> =
        resultHandler.handle { tagLineUpNetworkSource.loadTeamLineUp(clubId.ifEmpty { tagObjectId }) }
}
