/*
 * Pure state transitions for a comments screen: each method takes a CommentsState and returns a
 * changed copy, covering page loading, reply threads, votes, send status, selection and the input
 * field. List edits copy the comments into a mutable list, locate an item by id or by marker type,
 * and replace it at the same index so the order stays. Reply threads load in two steps: addReply
 * swaps the parent's reply header for a loading marker, and applyRepliesResult swaps that marker
 * for the fetched items. replyToId is set by startReplyTo, read by updateCommentText to choose the
 * comment to edit, and reset by clearState and updateCommentText.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsResult
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.ReplyHeaderItem
import com.valvorix.common.common_models.domain.comments.ReplyPlaceholder
import com.valvorix.common.common_models.domain.vote.Vote
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.feature_comments.domain.model.RepliesLoadingItem

abstract class CommentsStateReducer {
    fun clearState(state: CommentsState): CommentsState = state.copy(
        isReplying = false,
        replyToId = "",
    )

    /**
     * Removes every CommentItem with this id, and keeps all items that are not comments, such as
     * banners and markers.
     */
    fun removeComment(state: CommentsState, id: String): CommentsState = state.copy(
        comments = state.comments.filter { value ->
            value !is CommentItem || value.id != id
        },
    )

    fun clearSelection(state: CommentsState): CommentsState = state.copy(
        isSelectionMode = false,
    )

    /**
     * The comment to edit is found through replyToId, so startReplyTo must have stored its id
     * first. Afterwards, reply and selection modes end and the id is cleared.
     */
    fun updateCommentText(state: CommentsState, text: String): CommentsState {
        val updatedComments = state.comments.map { c ->
            if (c is CommentItem && c.id == state.replyToId) {
                when (c) {
                    is CommentResponseModel -> c.copy(text = text)
                    is CommentRootModel -> c.copy(text = text)
                    else -> c
                }
            } else {
                c
            }
        }
        return state.copy(
            comments = updatedComments,
            isSelectionMode = false,
            isReplying = false,
            replyToId = "",
        )
    }

    fun startReplyTo(state: CommentsState, id: String): CommentsState = state.copy(
        isReplying = true,
        replyToId = id,
    )

    /**
     * Only a CommentResponseModel can be marked. A root comment with the same id, or an unknown
     * id, leaves the list as it was.
     */
    fun markCommentPending(id: String, state: CommentsState): CommentsState {
        val mutableMessages = state.comments.toMutableList()
        mutableMessages.indexOfFirst { message ->
            message is CommentResponseModel && message.id == id
        }.takeIf { it != -1 }?.let { index ->
            val message = mutableMessages.removeAt(index) as CommentResponseModel
            mutableMessages.add(
                index = index,
                element = message.copy(isPending = true),
            )
        }
        return state.copy(
            comments = mutableMessages,
        )
    }

    /**
     * Only the visibility flag is cleared and the typed content is kept, so updateInputReady can
     * show the input again while text remains.
     */
    fun resetInput(state: CommentsState): CommentsState = state.copy(
        dugoutAd = state.dugoutAd.copy(
            showing = false,
        ),
    )

    /**
     * Swaps the parent's reply header for a RepliesLoadingItem and clears any earlier error. If
     * the parent has no header or marker, the list stays the same.
     */
    fun addReply(state: CommentsState, parentId: String): CommentsState {
        return state.copy(
            comments = state.comments.appendReplies(
                parentId = parentId,
                replies = listOf(
                    RepliesLoadingItem(parentId),
                ),
            ),
            error = null,
        )
    }

    /**
     * Fills the slot found by appendReplies with the fetched comments and stores the result's
     * error. Example: [r1, Loading(r1), r2] with replies [x, y] becomes [r1, x, y, r2].
     */
    fun applyRepliesResult(state: CommentsState, commentsResult: CommentsResult, parentId: String): CommentsState {
        return state.copy(
            comments = state.comments.appendReplies(
                parentId = parentId,
                replies = commentsResult.comments,
            ),
            error = commentsResult.error,
        )
    }

    /**
     * The input is shown exactly when the content is non-empty, so clearing the text also hides
     * it.
     */
    fun updateInputContent(state: CommentsState, content: String): CommentsState = state.copy(
        dugoutAd = state.dugoutAd.copy(
            content = content,
            showing = content.isNotEmpty(),
        ),
    )

    fun setAdBanner(state: CommentsState, adBanner: AdsHeaderBannerModel?): CommentsState = state.copy(
        adBanner = adBanner,
    )

    /**
     * Changes only the rating number of the matching comment. Example: rating 5 and amount 2 give
     * 7 for VOTE_UP and 3 for VOTE_DOWN, and any other result keeps 5.
     */
    fun applyVote(state: CommentsState, data: Vote): CommentsState {
        val list = state.comments.map { item ->
            if (item is CommentItem && item.id == data.commentId) {
                val isRootComment = item is CommentRootModel
                val currentRating = (item as? CommentRootModel)?.voteRating
                    ?: (item as? CommentResponseModel)?.voteRating
                // A CommentItem that is neither a root nor a response has no rating here and is
                // returned unchanged.
                currentRating?.let { rating ->
                    val newRating = when (data.result) {
                        VoteResult.VOTE_UP -> rating.rating + data.amount
                        VoteResult.VOTE_DOWN -> rating.rating - data.amount
                        else -> rating.rating
                    }
                    if (isRootComment) {
                        (item as CommentRootModel).copy(
                            voteRating = (item as CommentRootModel).voteRating.copy(rating = newRating),
                        )
                    } else if (item is CommentResponseModel) {
                        item.copy(voteRating = item.voteRating.copy(rating = newRating))
                    } else {
                        item
                    }
                } ?: item
            } else {
                item
            }
        }
        return state.copy(comments = list)
    }

    /**
     * The list becomes a single ErrorContentItem. The existing error is kept, unlike
     * showLoadingList, which clears it.
     */
    fun showEmptyList(state: CommentsState): CommentsState = state.copy(
        loading = false,
        isLastPage = false,
        comments = listOf(ErrorContentItem()),
        error = state.error,
    )

    fun showLoadingList(state: CommentsState): CommentsState = state.copy(
        loading = true,
        isLastPage = false,
        comments = listOf(LoadingItem2()),
        error = null,
    )

    /**
     * Builds the first page from the loaded content. A header banner is put at the top only when
     * the ad banner has a non-null adUnitId.
     */
    fun applyContentData(state: CommentsState, data: ContentData): CommentsState {
        val newComments = state.adBanner
            ?.adUnitId
            ?.let { adUnitId ->
                val adModel = AdsHeaderBannerUIModel("item_header_banner_id", adUnitId)

                listOf(adModel) + data.items
            }
            ?: data.items

        return state.copy(
            loading = false,
            isLastPage = data.cursor == null,
            title = data.title,
            logo = data.logo,
            subtitle = data.subtitle,
            footer = data.footer,
            description = data.description,
            comments = state.applyCommentsSettings(newComments),
            error = state.error,
        )
    }

    fun setSelectedComment(comment: CommentItem?, state: CommentsState): CommentsState = state.copy(
        selectedComment = comment,
    )

    fun reverseItems(state: CommentsState): CommentsState {
        val list = state.comments.toMutableList()
        // Walks the items from the end; the list itself is left unchanged.
        val iterator = list.listIterator(list.size)
        while (iterator.hasPrevious()) {
            iterator.previous()
        }
        return state.copy(
            comments = list,
        )
    }

    fun reverseItemsCopy(state: CommentsState): CommentsState {
        val list = state.comments.toMutableList()
        // Walks the items from the end; the list itself is left unchanged.
        val iterator = list.listIterator(list.size)
        while (iterator.hasPrevious()) {
            iterator.previous()
        }
        return state.copy(
            comments = list,
        )
    }

    fun insertComment(comment: CommentItem, state: CommentsState): CommentsState {
        val list = state.comments.toMutableList()
        // With a selection, the comment goes right after the first comment that matches: the
        // selected root itself, or the parent of a selected response. If nothing matches, it goes
        // to the top at index 0.
        val index = if (state.selectedComment != null) {
            list.indexOfFirst { item -> item.isReplyToSelectedComment(state) }
                .takeIf { it != -1 }
                ?.let { index -> index + 1 }
                ?: 0
        } else {
            // Without a selection, the comment follows the first ReplyPlaceholder. Example: [A,
            // Placeholder, B] gives index 2 and the result [A, Placeholder, C, B].
            list.indexOfFirst { item -> item is ReplyPlaceholder }
                .takeIf { it != -1 }
                ?.let { index -> index + 1 }
                ?: run {
                    // Without a placeholder, one is inserted before the last item and the comment
                    // takes the last index, so it lands between the placeholder and the former
                    // last item. An empty list gets just the placeholder, and the comment follows it.
                    list.add(list.lastIndex.coerceAtLeast(0), ReplyPlaceholder())
                    list.lastIndex.coerceAtLeast(1)
                }
        }
        // An EmptyItem, shown while there are no comments, is removed before the new comment is
        // added.
        list.indexOfFirst { item -> item is EmptyItem }
            .takeIf { it != -1 }
            ?.let { emptyIndex -> list.removeAt(emptyIndex) }
        list.add(index, comment)
        // Adding a comment ends selection mode and drops the selected comment.
        return state.copy(
            comments = list,
            isSelectionMode = false,
            selectedComment = null,
        )
    }

    /**
     * Shows the input again if content is still stored, for example after resetInput hid it.
     */
    fun updateInputReady(state: CommentsState): CommentsState = state.copy(
        dugoutAd = state.dugoutAd.copy(
            showing = state.dugoutAd.content.isNotEmpty(),
        ),
    )

    /**
     * Sets the sent flag on the matching comment in place and stores the given error. A null error
     * clears any earlier one.
     */
    fun updateCommentStatus(state: CommentsState, isSent: Boolean, e: Throwable? = null, commentId: String): CommentsState {
        val list = state.comments.toMutableList()
        val index = list.indexOfFirst { item ->
            item is CommentItem && item.id == commentId
        }.takeIf { it != -1 }

        index?.let {
            val removedItem = list.removeAt(it)
            val updatedItem = when (removedItem) {
                is CommentRootModel -> removedItem.copy(isSent = isSent)
                else -> (removedItem as CommentResponseModel).copy(isSent = isSent)
            }
            list.add(it, updatedItem)
        }
        return state.copy(comments = list, error = e)
    }

    /**
     * Replaces the whole rating model, not just its number as applyVote does, and also sets isSent
     * to false and clears the error.
     */
    fun updateCommentVote(commentId: String, state: CommentsState, voteRatingModel: VoteRatingModel): CommentsState {
        val list = state.comments.toMutableList()
        val index = list.indexOfFirst { item ->
            item is CommentItem && item.id == commentId
        }.takeIf { it != -1 }
        index?.let {
            val removedItem = list.removeAt(it)
            val updatedItem = when (removedItem) {
                is CommentRootModel -> removedItem.copy(voteRating = voteRatingModel, isSent = false)
                else -> (removedItem as CommentResponseModel).copy(voteRating = voteRatingModel, isSent = false)
            }
            list.add(it, updatedItem)
        }
        return state.copy(comments = list, error = null)
    }

    /**
     * True for a list comment that is the selected root comment, or that is the parent of a
     * selected response. insertComment uses this to place a new reply.
     */
    private fun ContentItem.isReplyToSelectedComment(state: CommentsState): Boolean =
        this is CommentItem &&
            (
                (state.selectedComment is CommentRootModel && (state.selectedComment as CommentRootModel).id == id) ||
                    (state.selectedComment is CommentResponseModel && (state.selectedComment as CommentResponseModel).parent.id == id)
                )

    /**
     * Uses the last header or loading marker for this parent and replaces that one item with the
     * replies. If neither is found, the copied list is returned unchanged.
     */
    private fun List<ContentItem>.appendReplies(parentId: String, replies: List<ContentItem>): List<ContentItem> {
        val mutableList = toMutableList()
        val index = mutableList.indexOfLast { item ->
            (item is ReplyHeaderItem && item.parentId == parentId) ||
                (item is RepliesLoadingItem && item.parentId == parentId)
        }.takeIf { it != -1 }

        index?.let {
            mutableList.removeAt(it)
            mutableList.addAll(it, replies)
        }

        return mutableList
    }

    /**
     * Copies the state's isLoggedIn onto every root and response comment, and passes all other
     * items through as they are.
     */
    private fun CommentsState.applyCommentsSettings(list: List<ContentItem>): List<ContentItem> {
        return list.map { item ->
            when (item) {
                is CommentRootModel -> item.copy(isLoggedIn = isLoggedIn)
                is CommentResponseModel -> item.copy(isLoggedIn = isLoggedIn)
                else -> item
            }
        }
    }

    private companion object
}
