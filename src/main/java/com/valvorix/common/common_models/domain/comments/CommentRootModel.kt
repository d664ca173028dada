/*
 * Only id is required. The other fields default to blank text, time 0, not deleted, the default
 * vote rating and no responses, and all flags start false.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * A top-level comment; hasResponses tells whether responses follow it.
 */
data class CommentRootModel(
    override val id: String,
    override val text: String = "",
    override val authorId: String = "",
    override val authorName: String = "",
    override val authorImage: String = "",
    override val createdAt: Long = 0L,
    override val isDeleted: Boolean = false,
    val voteRating: VoteRatingModel = VoteRatingModel.getDefault(),
    val hasResponses: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isCurrentUser: Boolean = false,
    val isError: Boolean = false,
) : CommentItem(id) {
    /**
     * body reads text, while rating and votesRating both read voteRating, so the aliases never
     * drift from the stored fields.
     */
    val body: String get() = text
    val rating: VoteRatingModel get() = voteRating
    val votesRating: VoteRatingModel get() = voteRating
}
