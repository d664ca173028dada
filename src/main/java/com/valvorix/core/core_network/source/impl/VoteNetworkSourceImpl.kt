/*
 * Sends a vote on a piece of content and returns its new rating count. Unlike the other network
 * sources, errors are not thrown to the caller. Every outcome is wrapped in an OperationResult.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.MakeVoteMutation
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.source.VoteNetworkSource

class VoteNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: CommonMapper
) : VoteNetworkSource {

    override suspend fun makeVote(
        id: String,
        type: ContentType,
        voteResult: VoteResult
    ): OperationResult<Int> {
        // Any Exception raised while mapping, sending or reading the response becomes a Failure
        // carrying that exception.
        return try {
            // The content type and the vote are first mapped into the mutation's input types. Only
            // the updated rating count is read back.
            val result = apolloClient.mutation(
                MakeVoteMutation(
                    id,
                    commonMapper.toRatingLikesObjectClass(type),
                    commonMapper.toReactionTypeInput(voteResult)
                )
            ).execute()
                .data?.vote?.likes?.rating?.count
            // A count of 0 is not null and gives Success(0). A missing vote, likes or rating gives
            // a Failure instead.
            if (result == null)
                OperationResult.Failure(EmptyServerDataException("makeVote error"))
            else
                OperationResult.Success(result)
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }
    }
}
