/*
 * Contract for voting on content and following votes as a stream per content type. VoteDirection
 * is common_models' VoteResult under another name, because this module's own VoteResult is what
 * the flow emits.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.features.feature_vote_core.domain.VoteResult
import kotlinx.coroutines.flow.Flow
import com.valvorix.common.common_models.domain.vote.VoteResult as VoteDirection

interface VoteInteractor {

    /**
     * Votes on the content with [id]; the result is its rating after the vote.
     */
    suspend fun vote(
        id: String,
        contentType: ContentType,
        vote: VoteDirection,
        voteRatingModel: VoteRatingModel,
    ): OperationResult<VoteRatingModel>

    /**
     * Votes made on content of [contentType], leaving out those made under [filter].
     */
    fun observeVoteResults(contentType: ContentType, filter: String): Flow<VoteResult>
}
