/*
 * Builds comment rows in code rather than from layouts and routes taps to the four callbacks
 * passed in. row stacks the author, the text and a controls strip. The controls add vote buttons
 * only for others' comments, plus Reply and a menu button that passes itself as the anchor.
 * inputMode fills a separate bar above the input. The views hold no state, so a changed vote,
 * ownership or voting flag shows only when the caller builds the row again.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_strings.R as StringsR

/**
 * The comment rows that the comments screen and the discussion thread build in code, with the
 * screen's actions: open the author's profile, vote, reply, and show the comment's menu (the anchor,
 * the comment and whether it is one's own).
 */
class CommentRowViews(
    private val openProfile: (String) -> Unit,
    private val vote: (String, VoteRatingModel, VoteResult) -> Unit,
    private val reply: (CommentItem) -> Unit,
    private val showMenu: (View, CommentItem, Boolean) -> Unit,
) {

    /**
     * The author's name (a tap opens the profile) over the text, then the controls; answers are
     * indented. [voting] is false while a vote on the comment is under way.
     */
    fun row(context: Context, comment: CommentItem, own: Boolean = isOwn(comment), voting: Boolean = true): LinearLayout {
        // Only comments with a parent are indented. The density is truncated to an integer first:
        // at density 3.0 the indent is 72px, and at 2.75 it is 2 × 24 = 48px.
        val indent = if (comment.parentId != null) context.resources.displayMetrics.density.toInt() * INDENT_DP else 0
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(indent, 0, 0, 0)
            addView(TextView(context).apply {
                text = comment.authorName
                setTypeface(typeface, Typeface.BOLD)
                setOnClickListener { openProfile(comment.authorId) }
            })
            addView(TextView(context).apply { text = if (comment.isDeleted) context.getString(StringsR.string.comment_deleted) else comment.text })
            // Deleted comments get no controls at all, so no vote, reply or menu.
            if (!comment.isDeleted) addView(controls(context, comment, own, voting))
        }
    }

    /** Above the input: [label] (the comment answered, or the edit under way) with Cancel; nothing without one. */
    fun inputMode(mode: LinearLayout, label: String?, cancel: () -> Unit) {
        // Cleared on every call so repeated calls never stack views; with a null label the bar is
        // left empty.
        mode.removeAllViews()
        if (label == null) return
        // Width 0 with weight 1 gives the label all the space the Cancel button leaves.
        mode.addView(TextView(mode.context).apply { text = label }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        mode.addView(button(mode.context, StringsR.string.comments_cancel) { cancel() })
    }

    fun button(context: Context, label: Int, onClick: (View) -> Unit): Button = Button(context).apply {
        setText(label)
        // Button has both a TextView minimum width and a View minimum width; clearing both lets
        // the button shrink to fit its label.
        minWidth = 0
        minimumWidth = 0
        setOnClickListener(onClick)
    }

    /**
     * Only root and response models carry isCurrentUser; any other CommentItem counts as not one's
     * own.
     */
    fun isOwn(comment: CommentItem): Boolean =
        (comment as? CommentRootModel)?.isCurrentUser ?: (comment as? CommentResponseModel)?.isCurrentUser ?: false

    /** The rating, with the votes where the comment is another's; Reply; and the comment's menu. */
    private fun controls(context: Context, comment: CommentItem, own: Boolean, voting: Boolean): View {
        // Other CommentItem types fall back to VoteRatingModel.getDefault().
        val rating = (comment as? CommentRootModel)?.voteRating ?: (comment as? CommentResponseModel)?.voteRating ?: VoteRatingModel.getDefault()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            if (!own) addView(voteButton(context, StringsR.string.comments_vote_up, comment, rating, VoteResult.VOTE_UP, voting))
            addView(TextView(context).apply { text = rating.rating.toString() })
            if (!own) addView(voteButton(context, StringsR.string.comments_vote_down, comment, rating, VoteResult.VOTE_DOWN, voting))
            addView(button(context, StringsR.string.comments_reply) { reply(comment) })
            addView(button(context, StringsR.string.comments_menu) { showMenu(it, comment, own) })
        }
    }

    /** A vote the comment already has sends nothing again. */
    private fun voteButton(context: Context, label: Int, comment: CommentItem, rating: VoteRatingModel, result: VoteResult, voting: Boolean): Button =
        button(context, label) { vote(comment.id, rating, result) }.apply {
            // Example: with selfVoteResult VOTE_UP, the up button is disabled and dimmed to 0.4
            // while the down button stays enabled; with voting false, both are disabled. rating is
            // captured when the row is built, so the row must be rebuilt after a vote to show the
            // new state.
            isEnabled = voting && rating.selfVoteResult != result
            alpha = if (isEnabled) 1f else DISABLED_ALPHA
        }

    companion object {
        private const val INDENT_DP = 24
        private const val DISABLED_ALPHA = 0.4f
    }
}
