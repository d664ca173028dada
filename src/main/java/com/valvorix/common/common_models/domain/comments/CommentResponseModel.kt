/*
 * Only id is required. The other fields default to blank text, time 0, the default vote rating,
 * sent and not in error. Several getters below alias the stored fields.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRatingModel

/**
 * A response to a root comment (parent).
 */
data class CommentResponseModel(
    override val id: String,
    override val authorName: String = "",
    override val authorId: String = "",
    override val authorImage: String = "",
    override val text: String = "",
    override val createdAt: Long = 0L,
    val isCurrentUser: Boolean = false,
    val likes: VoteRatingModel = VoteRatingModel.getDefault(),
    val isLoadingLikeState: Boolean = false,
    val readMoreProps: Any? = null,
    val commentText: Boolean = false,
    val parent: CommentRootModel? = null,
    val isSent: Boolean = true,
    val isError: Boolean = false,
    val isLoggedIn: Boolean = false,
) : CommentItem(id) {
    /**
     * The commentText flag decides deletion, so setting commentText to true marks the response as
     * deleted.
     */
    override val isDeleted: Boolean get() = commentText
    /**
     * This is null when parent is null, so code that reads parentId then sees the response like a
     * root.
     */
    override val parentId: String? get() = parent?.id
    val parentComment: CommentRootModel? get() = parent
    val body: String get() = text
    /**
     * voteRating and votesRating both return likes; there is one stored rating.
     */
    val voteRating: VoteRatingModel get() = likes
    val votesRating: VoteRatingModel get() = likes
}
