/*
 * Sets up one comment-response row for an adapter delegate and runs once per created view holder,
 * through the bindViews(this) call at the end. During that setup it resolves drawables, colors and
 * strings, wires click listeners and registers a bind block. The bind block then redraws the row
 * from the current item each time a model is bound. The listeners read
 * adapterDelegateViewBinding.item when they fire, so they always act on whichever item is bound at
 * that moment. A popupWindow variable is shared by the menu click, the report callback and the
 * block passed to q.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import android.widget.PopupWindow
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CommentResponseItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingBinder
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.changeVisibility
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

@Suppress("FunctionName")
internal fun CommentResponseBindingLambda(
    openProfileListener: (String) -> Unit,
    replyListener: (CommentResponseModel) -> Unit,
    voteClickListener: (String, VoteModel, VoteResult) -> Unit,
    expandParentListener: (String) -> Unit,
    onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    onDeleteClick: (String, AuthModel) -> Unit,
    onCopyCommentClick: (String) -> Unit,
    onEditClick: (String, String) -> Unit,
    reportDialogShownListener: (Boolean) -> Unit,
    onReportClick: (String, AuthModel) -> Unit,
    commentRead: (String, Boolean?) -> Unit
): AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseItemBinding>.() -> Unit = {
    fun onProfileClick(
        openProfileListener: (String) -> Unit,
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseItemBinding>,
        view: View
    ) {
        // Uses the author's id from the item that is bound when the click happens, not the item
        // that was bound when the listener was set.
        openProfileListener.invoke(adapterDelegateViewBinding.item.authorId)
    }

    fun onReplyClick(
        replyListener: (CommentResponseModel) -> Unit,
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseItemBinding>,
        view: View
    ) {
        replyListener.invoke(adapterDelegateViewBinding.item)
    }

    fun onVoteUpClick(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseItemBinding>,
        voteClickListener: (String, VoteModel, VoteResult) -> Unit,
        view: View
    ) {
        // Votes are ignored on the user's own comment and when the same vote is already active.
        // For example, with userVoteState VOTE_DOWN, an up click sends VOTE_UP, but a second up
        // click does nothing.
        if (adapterDelegateViewBinding.item.isOwnerComment.not() && adapterDelegateViewBinding.item.voteModel.userVoteState != VoteResult.VOTE_UP) {
            voteClickListener.invoke(
                adapterDelegateViewBinding.item.commentId,
                adapterDelegateViewBinding.item.voteModel,
                VoteResult.VOTE_UP
            )
        }
    }

    fun onVoteDownClick(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseItemBinding>,
        voteClickListener: (String, VoteModel, VoteResult) -> Unit,
        view: View
    ) {
        // Mirrors the up-vote guard: a VOTE_DOWN is sent only for another user's comment that is
        // not already voted down.
        if (adapterDelegateViewBinding.item.isOwnerComment.not() && adapterDelegateViewBinding.item.voteModel.userVoteState != VoteResult.VOTE_DOWN) {
            voteClickListener.invoke(
                adapterDelegateViewBinding.item.commentId,
                adapterDelegateViewBinding.item.voteModel,
                VoteResult.VOTE_DOWN
            )
        }
    }

    fun onExpandParentClick(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseItemBinding>,
        expandParentListener: (String) -> Unit,
        view: View
    ) {
        // Only expands. Once parentIsExpand is true, further clicks on tvComment do nothing.
        if (adapterDelegateViewBinding.item.parentIsExpand.not()) {
            expandParentListener(adapterDelegateViewBinding.item.commentId)
        }

    }

    fun bindViews(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseItemBinding>) {
        // These resources are resolved once per holder and reused by every later bind, so the bind
        // block does no lookups.
        val bgMain = adapterDelegateViewBinding.getDrawable(R.drawable.bg_main)
        val bgMainRoundedBottom = adapterDelegateViewBinding.getDrawable(R.drawable.bg_main_rounded_bottom)

        val commentDeleted = adapterDelegateViewBinding.getString(StringsR.string.comment_deleted)
        val spanColor = adapterDelegateViewBinding.getColor(R.color.span_color)

        val replyTo = adapterDelegateViewBinding.getString(StringsR.string.reply_to)
        val user = adapterDelegateViewBinding.getString(StringsR.string.user)
        val comment = adapterDelegateViewBinding.getString(StringsR.string.comment)

        // Shared between the menu click, the report callback and the block passed to q. It holds
        // the most recently built popup, or null.
        var popupWindow: PopupWindow? = null

        with(adapterDelegateViewBinding.binding) {
            btnProfile.setOnClickListener { view ->
                onProfileClick(
                    openProfileListener,
                    adapterDelegateViewBinding, view
                )
            }
            tvReply.setOnClickListener { view ->
                onReplyClick(
                    replyListener,
                    adapterDelegateViewBinding, view
                )
            }

            // secondImage casts an up vote and firstImage casts a down vote.
            incVoteRating.secondImage.setOnClickListener { view ->
                onVoteUpClick(
                    adapterDelegateViewBinding,
                    voteClickListener,
                    view
                )
            }

            incVoteRating.firstImage.setOnClickListener { view ->
                onVoteDownClick(
                    adapterDelegateViewBinding,
                    voteClickListener,
                    view
                )
            }

            tvComment.setOnClickListener { view ->
                onExpandParentClick(
                    adapterDelegateViewBinding,
                    expandParentListener,
                    view
                )
            }

            // Each click builds a fresh popup for the current item and overwrites the stored
            // reference. An older popup is not dismissed here.
            menu.onSingleClick {
                popupWindow =
                    CommentsDelegates.getPopupMenu(
                        adapterDelegateViewBinding.context,
                        menu,
                        adapterDelegateViewBinding.item,
                        onAdminCommentMenuClick,
                        onDeleteClick,
                        onCopyCommentClick,
                        onEditClick,
                        reportDialogShownListener,
                        { commentId, author ->
                            onReportClick.invoke(commentId, author)
                            // popupWindow is read when the report runs, not when the lambda is
                            // built, so it sees the popup assigned by this same click.
                            popupWindow?.dismiss()
                        }
                    )
            }
        }

        // The block dismisses any stored popup and resets the reference to null, so the report
        // callback cannot dismiss a stale one.
        adapterDelegateViewBinding.q {
            popupWindow?.dismiss()
            popupWindow = null
        }

        adapterDelegateViewBinding.bind {
            with(adapterDelegateViewBinding.binding) {
                // Runs on every bind, before any view is updated, and passes notViewed through
                // unchanged even when it is null.
                commentRead.invoke(
                    adapterDelegateViewBinding.item.readKey,
                    adapterDelegateViewBinding.item.notViewed
                )
                // Only false gives the plain background. Any other value, such as true, gives the
                // bottom-rounded shape that closes a thread.
                root.background =
                    when (adapterDelegateViewBinding.item.isLastInThread) {
                        false -> bgMain
                        else -> bgMainRoundedBottom
                    }
                // tvComment and tvParentComment are handed in here and assigned again below. Those
                // later assignments must stay after this call to take effect.
                CommentsDelegates.bindCommentContent(
                    groupFirst = groupFirst,
                    groupSecond = groupSecond,
                    commentModel = adapterDelegateViewBinding.item,
                    ivAvatar = ivAvatar,
                    tvUserName = tvUserName,
                    tvTime = tvTime,
                    tvLikes = tvLikes,
                    tvReply = tvReply,
                    menu = menu,
                    voteRatingBinding = incVoteRating,
                    isReplyComment = adapterDelegateViewBinding.item.isReply,
                    tvParentComment = tvParentComment,
                    tvComment = tvComment
                )

                // Replies get the vote rating hidden. Non-replies get it shown.
                VoteRatingBinder.bindRating(
                    isVisible = adapterDelegateViewBinding.item.isReply.not(),
                    incVoteRating = incVoteRating,
                    rating = adapterDelegateViewBinding.item.voteModel.lcCount.toString()
                )

                // Rebuilds the reply header on every bind. The highlighted span names the parent's
                // author, or uses the comment_deleted text when the parent is deleted.
                tvComment.text = CommentsDelegates.buildStyledText(
                    replyTo = replyTo,
                    comment = comment,
                    user = user,
                    spanText = when (adapterDelegateViewBinding.item.parentComment.isDeleted) {
                        true -> commentDeleted
                        else -> adapterDelegateViewBinding.item.parentComment.authorName
                    },
                    spanColor = spanColor
                )

                // Shown only when the parent is expanded and not deleted. An expanded but deleted
                // parent stays hidden, yet its text is still assigned below.
                tvParentComment.setViewVisibility(adapterDelegateViewBinding.item.parentIsExpand && adapterDelegateViewBinding.item.parentComment.isDeleted.not())
                tvParentComment.text =
                    adapterDelegateViewBinding.item.parentComment.text

                // When notViewed is null the indicator is left untouched, so it keeps the state
                // from the last item this recycled holder showed. Otherwise the negation is
                // passed, so notViewed = false gives true.
                adapterDelegateViewBinding.item.notViewed?.let {
                    ivCommentRead.changeVisibility(it.not(), false)
                }
            }
        }
    }

    bindViews(this)


}
