/*
 * Sends a vote through VoteNetworkSource. On success it builds the new rating, publishes it on a
 * shared flow and returns it; a failure publishes nothing. Observers read the flow per content
 * type.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.features.feature_vote_core.domain.VoteResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import com.valvorix.common.common_models.domain.vote.VoteResult as VoteDirection

/**
 * Sends votes to the server and hands each accepted one, with the rating the server returned, to
 * the screens observing that content type.
 */
class VoteInteractorImpl(
    private val voteNetworkSource: VoteNetworkSource,
) : VoteInteractor {

    /**
     * selfFilter tags whose vote an event is: an observer with the same filter skips it.
     */
    private class VoteEvent(val contentType: ContentType, val selfFilter: String, val result: VoteResult)

    /**
     * No replay or buffer: emit waits until current collectors take the event, and with no
     * collectors the event is dropped. Observers therefore see only votes made while they are
     * collecting.
     */
    private val voteEvents = MutableSharedFlow<VoteEvent>()

    override suspend fun vote(
        id: String,
        contentType: ContentType,
        vote: VoteDirection,
        voteRatingModel: VoteRatingModel,
    ): OperationResult<VoteRatingModel> =
        when (val result = voteNetworkSource.makeVote(id, contentType, vote)) {
            is OperationResult.Success -> {
                // Keeps the caller's model but sets the caller's own vote and the server's rating
                // on it.
                val rating = voteRatingModel.copy(selfVoteResult = vote, voteRating = result.data)
                // A vote call names no observer, so its event is skipped by none
                voteEvents.emit(VoteEvent(contentType, "", VoteResult(id, rating)))
                OperationResult.Success(rating)
            }
            is OperationResult.Failure -> OperationResult.Failure(result.exception)
        }

    /**
     * Example: an event tagged "a" reaches an observer filtering "b" but not one filtering "a";
     * untagged events reach every observer.
     */
    override fun observeVoteResults(contentType: ContentType, filter: String): Flow<VoteResult> =
        voteEvents
            .filter { event ->
                event.contentType == contentType && (event.selfFilter.isEmpty() || event.selfFilter != filter)
            }
            .map { it.result }
}
