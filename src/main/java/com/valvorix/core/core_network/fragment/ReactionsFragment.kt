/*
 * Holds the like and dislike counts and the nested user reaction. Every field, including the
 * nested reactionType, is nullable, so absent data stays null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Likes and dislikes of a post, and the viewer's own reaction.
 *
 * fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }
 */
data class ReactionsFragment(
    val likeCount: Int?,
    val dislikeCount: Int?,
    val userReaction: ReactionsFragment.UserReaction?,
) : Fragment.Data {
    data class UserReaction(
        val reactionType: String?,
    )
}
