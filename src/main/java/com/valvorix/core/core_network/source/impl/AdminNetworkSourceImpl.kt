/*
 * Sends moderation mutations through Apollo: adding reactions to content, banning a user for good
 * or for a number of seconds, and deleting a user's post. Each call executes its mutation, walks
 * the nullable response down to an id and throws EmptyServerDataException named after the mutation
 * when any link is null. Only addReactionsToContent uses the returned id; it converts the content
 * type and reaction with CommonMapper first and builds its result with VoteMapper afterwards.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.ContentReactionsData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.DeleteUserPostMutation
import com.valvorix.core.core_network.PermanentlyBanUserMutation
import com.valvorix.core.core_network.PostFragment
import com.valvorix.core.core_network.TemporaryBanUserMutation
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.AdminNetworkSource

internal class AdminNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val contentReactionsMapper: VoteMapper,
    private val commonMapper: CommonMapper,
    private val commentsMapper: CommentsMapper,
) : AdminNetworkSource {

    override suspend fun addReactionsToContent(
        id: String,
        reactionType: VoteResult,
        contentType: ContentType,
    ): ContentReactionsData {
        // The id read back from the response, not the one passed in, is what the vote is built
        // from.
        val contentId = apolloClient
            .mutation(
                AddReactionsToContentMutation(
                    id,
                    commonMapper.toRatingLikesObjectClass(contentType),
                    commonMapper.toReactionTypeInput(reactionType),
                )
            )
            .execute()
            .data
            ?.admin
            ?.result
            ?.id
            ?: throw EmptyServerDataException("AddReactionsToContentMutation")
        // Wraps that id in a bare PostFragment.Post so mapVote can build the vote; a null vote
        // throws with the same message as a missing id, so the two failures look alike to callers.
        val vote = contentReactionsMapper.mapVote(PostFragment.Post(id = contentId), reactionType)
            ?: throw EmptyServerDataException("AddReactionsToContentMutation")
        return ContentReactionsData(vote.commentId, contentType, vote.result, vote.amount)
    }

    override suspend fun permanentlyBanUser(id: String) {
        apolloClient
            .mutation(PermanentlyBanUserMutation(id))
            .execute()
            .data
            ?.admin
            ?.result
            ?.id
            ?: throw EmptyServerDataException("PermanentlyBanUserMutation")
    }

    /**
     * durationSeconds goes to the mutation unchanged; the returned id is only checked for
     * presence, then dropped.
     */
    override suspend fun temporaryBanUser(id: String, durationSeconds: Long) {
        apolloClient
            .mutation(TemporaryBanUserMutation(id, durationSeconds))
            .execute()
            .data
            ?.admin
            ?.result
            ?.id
            ?: throw EmptyServerDataException("TemporaryBanUserMutation")
    }

    /**
     * Unlike the ban calls, the id is read under postMutations.delete rather than admin.result.
     */
    override suspend fun deleteUserPost(id: String) {
        apolloClient
            .mutation(DeleteUserPostMutation(id))
            .execute()
            .data
            ?.postMutations
            ?.delete
            ?.id
            ?: throw EmptyServerDataException("DeleteUserPostMutation")
    }
}
