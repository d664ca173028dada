package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.Vote
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

class DiscussionStateReducer(
    private val uiMapper: DiscussionUIMapper,
) {

    /**
     * Clears the pending-deletion flag and comment id.
     */
    fun reset(state: DiscussionState): DiscussionState = state.copy(
        isDeleteCommentLoading = false,
        deleteCommentId = "",
    )

    /**
     * Replaces the list with the mapped first page and updates [DiscussionState.index]
     * and the next-page flag.
     */
    fun applyCommentsPage(
        state: DiscussionState,
        commentsData: CommentsPageData,
        data: CommentsSnapshot,
    ): DiscussionState = state.copy(
        isLoading = false,
        isLoadingMore = false,
        hasNextPage = commentsData.paging.hasNextPage,
        items = uiMapper.mapComments(commentsData.comments, data),
        error = null,
        index = data.index,
    )

    /**
     * Adds the next page of comments to the list and updates the next-page flag.
     */
    fun applyRepliesPage(
        state: DiscussionState,
        data: CommentsPageData,
    ): DiscussionState = state.copy(
        isLoading = false,
        isLoadingMore = false,
        hasNextPage = data.paging.hasNextPage,
        items = uiMapper.appendComments(state.items, data.comments),
        error = null,
    )

    /**
     * Replaces the comment list after a sort change.
     */
    fun applySort(
        state: DiscussionState,
        data: CommentsPageData,
        sort: SortType,
    ): DiscussionState = state.copy(
        isLoading = false,
        isLoadingMore = false,
        items = uiMapper.sortComments(state.items, data.comments, sort),
        error = null,
        sort = sort,
    )

    /**
     * Transitions the screen to a full-screen error state, showing only an error item.
     */
    fun setError(state: DiscussionState, error: Throwable): DiscussionState = state.copy(
        isLoading = false,
        isLoadingMore = false,
        items = listOf(ErrorContentItem()),
        error = error,
    )

    /**
     * Marks the comment with [commentId] as failed and sets the screen-level [e].
     */
    fun applyCommentActionError(
        state: DiscussionState,
        isFailed: Boolean,
        e: Throwable?,
        commentId: String,
    ): DiscussionState {
        // Work on a mutable copy so the old state's list is never changed in place.
        val oldList = state.items.toMutableList()
        val commentIndex = oldList.indexOfFirst { it is CommentItem && it.id == commentId }
        if (commentIndex != -1) {
            // Remove and re-insert at the same index so the comment keeps its place in the list.
            val oldComment = oldList.removeAt(commentIndex)
            val newComment = when (oldComment) {
                is CommentRootModel -> oldComment.copy(
                    isError = isFailed,
                )

                else -> (oldComment as CommentResponseModel).copy(
                    isError = isFailed,
                )
            }
            oldList.add(commentIndex, newComment)
        }
        // The screen error is replaced by [e] even when no comment matches; passing null clears
        // it.
        return state.copy(items = oldList, error = e)
    }

    /**
     * Replaces the vote rating of the comment with [commentId] and clears its error flag.
     */
    fun updateCommentVote(
        commentId: String,
        state: DiscussionState,
        voteRatingModel: VoteRatingModel,
    ): DiscussionState {
        // If no comment matches, the list is copied unchanged but the screen error is still
        // cleared.
        val oldList = state.items.toMutableList()
        val commentIndex = oldList.indexOfFirst { it is CommentItem && it.id == commentId }
        if (commentIndex != -1) {
            val oldComment = oldList.removeAt(commentIndex)
            val newComment = when (oldComment) {
                is CommentRootModel -> oldComment.copy(
                    voteRating = voteRatingModel,
                    isError = false,
                )

                else -> (oldComment as CommentResponseModel).copy(
                    likes = voteRatingModel,
                    isError = false,
                )
            }
            oldList.add(commentIndex, newComment)
        }
        // A successful vote update clears the screen-level error along with the comment's own
        // flag.
        return state.copy(items = oldList, error = null)
    }

    /**
     * Appends a [LoadingItem] to the list and marks that more items are loading.
     */
    fun addLoadingItem(state: DiscussionState): DiscussionState = state.copy(
        isLoadingMore = true,
        items = state.items + LoadingItem(),
    )

    /**
     * Appends [comment] to the list and clears [DiscussionState.replyTo].
     */
    fun addComment(comment: CommentItem, state: DiscussionState): DiscussionState = state.copy(
        items = state.items + comment,
        replyTo = null,
        isNewLoading = false,
    )

    /** Sets the active reply context so the reply input bar shows the target comment header. */
    fun setReplyTo(comment: CommentItem?, state: DiscussionState): DiscussionState = state.copy(
        replyTo = comment,
    )

    /**
     * Applies a vote to the in-memory comment: raises or lowers its total by the vote's rating
     * depending on the vote result.
     */
    fun applyVote(state: DiscussionState, data: Vote): DiscussionState = state.copy(
        items = state.items.map { comment ->
            if (comment is CommentItem && comment.id == data.commentId) {
                // Only root and response comments carry a rating; any other CommentItem with a
                // matching id is left unchanged.
                val oldRating = (comment as? CommentRootModel)?.votesRating
                    ?: (comment as? CommentResponseModel)?.votesRating
                if (oldRating != null) {
                    // The rating moves by the vote's own weight, not by one. For example, a total
                    // of 10 with a rating of 2 becomes 12 on VOTE_UP and 8 on VOTE_DOWN; any other
                    // result keeps 10.
                    val newTotal = when (data.votesResult) {
                        VoteResult.VOTE_UP -> oldRating.voteRating + data.votesRating
                        VoteResult.VOTE_DOWN -> oldRating.voteRating - data.votesRating
                        else -> oldRating.voteRating
                    }
                    // Only the total changes; the other fields of the old rating are carried over
                    // by copy.
                    val newRating = oldRating.copy(voteRating = newTotal)
                    when (comment) {
                        is CommentRootModel -> comment.copy(
                            voteRating = newRating,
                        )

                        is CommentResponseModel -> comment.copy(
                            likes = newRating,
                        )

                        else -> comment
                    }
                } else comment
            } else comment
        },
    )

    /**
     * Removes the comment with [id] from the list.
     */
    fun removeComment(state: DiscussionState, id: String): DiscussionState {
        // Every item with this id is removed, so duplicates go together. Non-comment items such as
        // loading or error rows are kept.
        val currentItems = state.items.filterNot { comment ->
            comment is CommentItem && comment.id == id
        }
        return state.copy(items = currentItems)
    }

    /** Resets the [DiscussionState.isNewLoading] flag. */
    fun clearFlags(state: DiscussionState): DiscussionState = state.copy(isNewLoading = false)

    /**
     * Writes [text] into the body of the edited comment and clears the pending-deletion state.
     */
    fun updateOwnCommentText(state: DiscussionState, text: String): DiscussionState {
        // The target comes from [DiscussionState.editingCommentId], not a parameter. If no comment
        // has that id, only the flags below change.
        val updated = state.items.map { comment ->
            if (comment is CommentItem && comment.id == state.editingCommentId) {
                when (comment) {
                    is CommentRootModel -> comment.copy(text = text)
                    is CommentResponseModel -> comment.copy(text = text)
                    else -> comment
                }
            } else {
                comment
            }
        }
        // Saving an edit also ends any pending deletion, the same way [reset] does.
        return state.copy(
            items = updated,
            isNewLoading = false,
            isDeleteCommentLoading = false,
            deleteCommentId = "",
        )
    }

    /**
     * Marks the comment with [id] as the one pending deletion.
     */
    fun setDeleteCommentId(state: DiscussionState, id: String): DiscussionState {
        // This only records the pending id; the list stays unchanged until [removeComment] is
        // applied.
        return state.copy(
            isDeleteCommentLoading = true,
            deleteCommentId = id,
        )
    }

    /**
     * Marks the reply with [id] as in progress.
     */
    fun setCommentLoading(id: String, state: DiscussionState): DiscussionState {
        val oldList = state.items.toMutableList()
        // Only replies are matched here. A root comment with this id is not found, and the list is
        // returned unchanged.
        val commentIndex = oldList.indexOfFirst { it is CommentResponseModel && it.id == id }
        if (commentIndex != -1) {
            // The cast cannot fail because the index was found by the same type test.
            val oldComment = oldList.removeAt(commentIndex) as CommentResponseModel
            val newComment = oldComment.copy(isLoadingLikeState = true)
            oldList.add(commentIndex, newComment)
        }
        return state.copy(items = oldList)
    }
}
