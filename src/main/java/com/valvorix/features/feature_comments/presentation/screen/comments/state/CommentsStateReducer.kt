/*
 * Computes each new state of the comments screen as a copy of the old one; no function changes its
 * input or keeps any state of its own. The list is flat: each root is followed by its responses.
 * The insertion helpers keep that order by finding the parent and stepping past the rows whose
 * parentId names it. The page cursor is the count of root comments loaded so far, kept as a string
 * that the feed interactor parses back into a skip count.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.Comments
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feature_vote_core.domain.VoteResult

class CommentsStateReducer {

    /**
     * Starts a load from the very first comment by dropping the cursor. prepareReload instead
     * restarts from the screen's initial cursor.
     */
    fun resetForLoad(state: CommentsState): CommentsState =
        state.copy(isLoading = true, isLoadError = false, isLoadMoreError = false, pageCursor = null)

    fun prepareReload(state: CommentsState, initialPageCursor: String?): CommentsState =
        state.copy(isLoading = true, isLoadError = false, isLoadMoreError = false, pageCursor = initialPageCursor)

    /** A first page replaces the list; the cursor moves past the roots it brought. */
    fun commentsLoaded(state: CommentsState, result: OperationResult<Comments>): CommentsState = when (result) {
        is OperationResult.Success -> state.copy(
            comments = result.data.flatten(),
            isLoading = false,
            isLoadError = false,
            hasMore = result.data.hasMore,
            pageCursor = state.pageCursor.advancedBy(result.data.roots.size),
        )
        is OperationResult.Failure -> state.copy(isLoading = false, isLoadError = true)
    }

    /**
     * A next page also sets isLoading, which the fragment treats as blocking further load-more
     * requests.
     */
    fun loadingMore(state: CommentsState): CommentsState = state.copy(isLoading = true, isLoadMoreError = false)

    /** A further page is appended; a failure keeps the list and shows the retry. */
    fun moreCommentsLoaded(state: CommentsState, result: OperationResult<Comments>): CommentsState = when (result) {
        is OperationResult.Success -> state.copy(
            comments = state.comments + result.data.flatten(),
            isLoading = false,
            hasMore = result.data.hasMore,
            pageCursor = state.pageCursor.advancedBy(result.data.roots.size),
        )
        is OperationResult.Failure -> state.copy(isLoading = false, isLoadMoreError = true)
    }

    /**
     * Clears only the error and leaves the cursor where the failed page would have started.
     */
    fun retryLoadMore(state: CommentsState): CommentsState = state.copy(isLoadMoreError = false)

    fun responsesLoading(state: CommentsState, parentId: String): CommentsState =
        state.copy(loadingResponses = state.loadingResponses + parentId)

    /** The responses go after the parent and the responses it already shows, skipping known ones. */
    fun responsesLoaded(state: CommentsState, result: OperationResult<Comments>, parentId: String): CommentsState {
        val loading = state.loadingResponses - parentId
        // Any failure only clears the loading mark, which enables the root's button again so the
        // user can retry.
        if (result !is OperationResult.Success) return state.copy(loadingResponses = loading)
        val known = state.comments.map { it.id }.toSet()
        // Replies already in the list, for example ones added by sending, are skipped so none
        // shows twice.
        val responses = result.data.replies[parentId].orEmpty().filter { it.id !in known }
        val parentIndex = state.comments.indexOfFirst { it.id == parentId }
        // If the parent was removed while its responses loaded, the list stays unchanged.
        if (parentIndex == -1) return state.copy(loadingResponses = loading)
        var insertAt = parentIndex + 1
        // With the list [A, a1, a2, B] and parent A, insertAt starts at 1 and steps past a1 and a2
        // to 3, so the new responses go before B.
        while (insertAt < state.comments.size && state.comments[insertAt].parentId == parentId) insertAt++
        val list = state.comments.toMutableList().apply { addAll(insertAt, responses) }
        // Marks the root as expanded, which hides its more-responses button.
        return state.copy(comments = list, loadingResponses = loading, expandedParents = state.expandedParents + parentId)
    }

    fun expandParentComment(state: CommentsState, id: String): CommentsState =
        state.copy(expandedParents = state.expandedParents + id)

    fun replyTo(state: CommentsState, comment: CommentItem): CommentsState = state.copy(replyComment = comment)

    fun removeReplyComment(state: CommentsState): CommentsState = state.copy(replyComment = null)

    /**
     * Editing puts the comment id and its current text in the state and drops any pending reply
     * target.
     */
    fun startEditing(state: CommentsState, id: String, text: String): CommentsState =
        state.copy(isReplyMode = true, commentId = id, inputText = text, replyComment = null)

    fun resetInputMode(state: CommentsState): CommentsState =
        state.copy(isReplyMode = false, commentId = "", inputText = "", replyComment = null)

    fun sendingComment(state: CommentsState): CommentsState = state.copy(isSending = true)

    fun sendFailed(state: CommentsState): CommentsState = state.copy(isSending = false)

    /** A reply goes after its parent's responses, a new root comment to the top. */
    fun commentSent(state: CommentsState, result: OperationResult<CommentItem>): CommentsState {
        // A failed send only ends the sending flag; the list and the reply target stay for another
        // try.
        val sent = (result as? OperationResult.Success)?.data
            ?: return state.copy(isSending = false)
        // After a success the reply target is cleared; the input text held in the state is left as
        // it is.
        return state.copy(comments = state.comments.withComment(sent), isSending = false, replyComment = null)
    }

    /** The edited text replaces the listed comment's text; the comment keeps its place and parent. */
    fun commentEdited(state: CommentsState, comment: CommentItem): CommentsState =
        resetInputMode(state).copy(
            comments = state.comments.map { item ->
                when {
                    // Only the two known comment models are rewritten; any other CommentItem type
                    // with this id stays unchanged.
                    item.id != comment.id -> item
                    item is CommentRootModel -> item.copy(text = comment.text)
                    item is CommentResponseModel -> item.copy(text = comment.text)
                    else -> item
                }
            },
            isSending = false,
        )

    fun editFailed(state: CommentsState): CommentsState = state.copy(isSending = false)

    fun removeComment(state: CommentsState, id: String): CommentsState =
        state.copy(comments = state.comments.filter { it.id != id })

    /** A comment added on another screen shows here unless it is already listed. */
    fun commentAdded(state: CommentsState, notification: CommentCountNotification): CommentsState =
        if (state.comments.any { it.id == notification.comment.id }) {
            // Returning the same state makes a repeated notification for a comment already listed
            // a no-op.
            state
        } else {
            state.copy(comments = state.comments.withComment(notification.comment))
        }

    /**
     * The fragment disables voting on a comment while its id is in this set.
     */
    fun voteInProgress(state: CommentsState, commentId: String): CommentsState =
        state.copy(votesInProgress = state.votesInProgress + commentId)

    fun voteFailed(state: CommentsState, commentId: String): CommentsState =
        state.copy(votesInProgress = state.votesInProgress - commentId)

    /**
     * Root and response models keep their rating in different fields, and withRating picks the
     * right one.
     */
    fun applyVoteResult(commentId: String, state: CommentsState, rating: VoteRatingModel): CommentsState =
        state.copy(
            comments = state.comments.withRating(commentId, rating),
            votesInProgress = state.votesInProgress - commentId,
        )

    /**
     * Only responses are marked with the error and the sent flag; a root with this id is left as
     * it is, though its vote stops being in progress.
     */
    fun applyVoteError(state: CommentsState, isSent: Boolean, error: Throwable, commentId: String): CommentsState =
        state.copy(
            comments = state.comments.map { item ->
                if (item is CommentResponseModel && item.id == commentId) item.copy(isSent = isSent, isError = true) else item
            },
            votesInProgress = state.votesInProgress - commentId,
        )

    /**
     * Updates the rating of the comment named by postId and leaves votesInProgress untouched.
     */
    fun voteResultReceived(state: CommentsState, result: VoteResult): CommentsState =
        state.copy(comments = state.comments.withRating(result.postId, result.value))

    /** The reactions are not part of this screen's list. */
    fun reactionsAdded(state: CommentsState): CommentsState = state

    /**
     * Turns a page into the flat list order: each root, then the replies the page carries for it.
     * For example, roots [A, B] with A's replies [a1] give [A, a1, B].
     */
    private fun Comments.flatten(): List<CommentItem> =
        roots.flatMap { root -> listOf(root) + replies[root.id].orEmpty() }

    /**
     * A null or non-numeric cursor counts as 0, so null advanced by 20 gives "20", and "20"
     * advanced by 15 gives "35".
     */
    private fun String?.advancedBy(count: Int): String = ((this?.toIntOrNull() ?: 0) + count).toString()

    private fun List<CommentItem>.withComment(comment: CommentItem): List<CommentItem> {
        // A top-level comment, or a reply whose parent is not in the list, goes to the top.
        val parentId = comment.parentId ?: return listOf(comment) + this
        val parentIndex = indexOfFirst { it.id == parentId }
        if (parentIndex == -1) return listOf(comment) + this
        var insertAt = parentIndex + 1
        // Steps past the parent's listed responses so the new one lands last among them; only
        // direct children are skipped, which fits the flat root-then-responses layout.
        while (insertAt < size && this[insertAt].parentId == parentId) insertAt++
        return toMutableList().apply { add(insertAt, comment) }
    }

    private fun List<CommentItem>.withRating(commentId: String, rating: VoteRatingModel): List<CommentItem> =
        map { item ->
            when {
                item.id != commentId -> item
                item is CommentRootModel -> item.copy(voteRating = rating)
                item is CommentResponseModel -> item.copy(likes = rating)
                else -> item
            }
        }
}
