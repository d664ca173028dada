/*
 * Builds the adapter delegates for the comment rows of a list: a header row, root and response
 * comments sharing one layout, and two kinds of load-more rows that report a comment id. Root and
 * response rows are filled by bindComment on each bind. The first load-more row is wired once per
 * view holder and reads its bound item when tapped.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentLink
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.MoreRepliesItem
import com.valvorix.common.common_models.domain.comments.ReplyPlaceholder
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_strings.R as StringsR

/**
 * The comment rows of a news or post page: the comments header, root comments, their responses
 * (indented under the root) and the rows that load more responses of a root.
 */
object CommentRowDelegates {

    /**
     * No bind block: the header shows only its layout's fixed content.
     */
    fun createCommentHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<ReplyPlaceholder, Any>(R.layout.item_content_comments_header) {}

    fun createParentCommentDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CommentRootModel, Any>(R.layout.item_content_comment, ParentCommentMatcher()) {
            bind { bindComment(item, item.voteRating) }
        }

    fun createCommentDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CommentResponseModel, Any>(R.layout.item_content_comment, LoadMoreResponsesMatcher()) {
            // Runs once when the view holder is created, not on each bind, so the start padding is
            // tripled only once (16px becomes 48px). Moving this line into bind would multiply the
            // padding again on every rebind.
            itemView.setPaddingRelative(itemView.paddingStart * 3, itemView.paddingTop, itemView.paddingEnd, itemView.paddingBottom)
            bind { bindComment(item, item.voteRating) }
        }

    /** The link under a root's first responses; a tap asks for the rest of that root's responses. */
    fun createResponsesPaginationDelegate(loadMoreResponsesListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<CommentLink, Any, ResponsesPaginationBinding>(
            ResponsesPaginationBindingFactory(),
            ResponsesPaginationIsResponse(),
            layoutInflater = ResponsesPaginationInflater(),
        ) {
            // Both are set when the holder is made. The listener reads item at tap time, so a
            // reused holder reports the commentId of whatever link it currently shows.
            binding.loadMoreResponsesButton.setText(R.string.content_more_responses)
            binding.loadMoreResponsesButton.setOnClickListener { loadMoreResponsesListener(item.commentId) }
        }

    /**
     * Uses the same binding factory and inflater as the pagination row but leaves the wiring to
     * ResponsesPaginationBinder.
     */
    fun createMoreRepliesDelegate(loadMoreResponsesListener: (String) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MoreRepliesItem, Any, ResponsesPaginationBinding>(
            ResponsesPaginationBindingFactory(),
            block = ResponsesPaginationBinder(loadMoreResponsesListener),
            layoutInflater = ResponsesPaginationInflater(),
        )

    /**
     * Sets all four views on every bind, including the rating's visibility, so a recycled holder
     * that last showed a deleted comment gets its rating back.
     */
    private fun AdapterDelegateViewHolder<*>.bindComment(comment: CommentItem, rating: VoteRatingModel) {
        findViewById<TextView>(R.id.commentAuthor).text = comment.userName
        findViewById<TextView>(R.id.commentDate).text = DateTimeUIUtils.formatPostTime(context, comment.date)
        findViewById<TextView>(R.id.commentText).text =
            if (comment.isDeleted) getString(StringsR.string.comment_deleted) else comment.text
        with(findViewById<TextView>(R.id.commentRating)) {
            visibility = if (comment.isDeleted) View.GONE else View.VISIBLE
            text = rating.rating.toString()
        }
    }
}
