/*
 * Casts votes in polls and loads a poll with its author over GraphQL via Apollo, turning generated
 * fragments into domain objects with the injected mappers. The vote path throws
 * EmptyServerDataException when no poll results, while the content path never throws by itself.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.poll.Poll
import com.valvorix.common.common_models.domain.poll.PollVote
import com.valvorix.core.core_network.MakePollVoteMutation
import com.valvorix.core.core_network.PollAsContentByIdQuery
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.PollMapper
import com.valvorix.core.core_network.models.PollContentResponse
import com.valvorix.core.core_network.source.PollNetworkSource

class PollNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val pollMapper: PollMapper,
    private val commentsMapper: CommentsMapper
) : PollNetworkSource {

    companion object {
        /**
         * Passed by position as both count arguments of PollAsContentByIdQuery, so changing it
         * changes both.
         */
        const val MATCH_INFO_COUNT = 3
    }

    override suspend fun makePollVote(pollVote: PollVote): Poll {
        val dataQuery = MakePollVoteMutation(pollVote.pollId, pollVote.optionIds.toList())
        // The whole nullable chain goes into pollMapper.map, so any missing level reaches the
        // mapper as null; the exception fires only if the mapper returns null.
        return apolloClient
            .mutation(dataQuery)
            .execute()
            .data
            ?.vote
            ?.pollNode
            ?.pollFragment
            .let(pollMapper::map)
            ?: throw EmptyServerDataException("MakePollVoteMutation")
    }

    override suspend fun getPollAsContentById(
        pollId: String,
        userId: String,
        filter: String
    ): PollContentResponse {
        // Both cursor IDs are Absent, so they are left out of the request; filter is non-null, so
        // it is always sent as present.
        val dataQuery = PollAsContentByIdQuery(
            pollId = pollId,
            lastId = Optional.Absent,
            firstId = Optional.Absent,
            MATCH_INFO_COUNT,
            MATCH_INFO_COUNT,
            Optional.presentIfNotNull(filter)
        )
        val data = apolloClient
            .query(dataQuery)
            .execute()
            .data
        val pollNode = data?.node?.pollNode
        val pollFragment = pollNode?.pollFragment
        val author = pollNode?.authorNode?.authorFragment
        // Missing author data falls back to unverified and an empty name, so the comment mapper
        // always gets non-null values for both.
        val verification = author?.authorUser?.userFragment?.isVerified ?: false
        val name = author?.authorUser?.userFragment?.name

        return PollContentResponse(
            poll = pollMapper.map(pollFragment),
            comment = commentsMapper.map(
                commentFragment = author,
                isVerified = verification,
                userId = userId,
                userName = name ?: ""
            )
        )
    }
}
