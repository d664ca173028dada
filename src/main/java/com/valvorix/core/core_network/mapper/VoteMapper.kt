/*
 * Converts posts into Vote objects and vote results into the GraphQL reaction input. A null post
 * gives a null vote; only VOTE_UP and VOTE_DOWN map to a reaction input, and any other value
 * throws a RuntimeException.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.Vote
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.PostFragment
import com.valvorix.core.core_network.type.ReactionTypeInput

class VoteMapper {

    fun mapVote(post: PostFragment.Post?, reactionType: VoteResult): Vote? =
        with(post) {
            // The vote carries the post's id and is tagged as ContentType.POST together with the
            // given reaction.
            this?.let { Vote(it.id, ContentType.POST, reactionType, 5) }
        }

    fun toReactionTypeInput(type: VoteResult): ReactionTypeInput =
        when (type) {
            VoteResult.VOTE_UP -> ReactionTypeInput.LIKE
            VoteResult.VOTE_DOWN -> ReactionTypeInput.DISLIKE
            else -> throw RuntimeException("unknown reaction type input $type")
        }

}
