/*
 * Wires a parent comment row. Each bind call attaches click handlers for the avatar, reply, votes
 * and overflow menu, then hands the row to ParentCommentStateBinder for its content and
 * background. The handlers read the holder's current item when they are clicked, not when they are
 * wired, and forward its ids to the constructor callbacks. The overflow menu builds a popup
 * accessor and keeps it in a shared reference, which a later report selection checks before
 * showing a thanks dialog.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import kotlin.jvm.internal.Ref

/**
 * Each constructor parameter is a callback that receives user actions from the row. None of them
 * is called while binding; they run only from the click handlers or from the popup accessor.
 */
internal class ParentCommentBinder(
    private val openProfileListener: (String) -> Unit,
    private val replyListener: (CommentRootModel) -> Unit,
    private val voteClickListener: (commentId: String, typeId: TypeId, voteResultChosen: VoteResult) -> Unit,
    private val onAdminCommentMenuClick: (CommentRootModel) -> Unit,
    private val onDeleteCommentClick: (String, TypeId) -> Unit,
    private val onCopyCommentClick: (formattedText: String) -> Unit,
    private val onEditClick: (String, TypeId) -> Unit,
    private val reportDialogShownListener: (String?) -> Unit,
    private val onReportClick: (String, TypeId) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<CommentRootModel, ItemCommentBinding>) -> Unit {

    /**
     * Delegates to the bind lambda, so the binder instance can be passed wherever a holder setup
     * function is expected.
     */
    override fun invoke(application: AdapterDelegateViewBindingViewHolder<CommentRootModel, ItemCommentBinding>) =
        bind(application)

    /**
     * Loads both drawables once per call and passes them to ParentCommentStateBinder. The
     * owner-reply drawable becomes its top-rounded background and the replies drawable its fully
     * rounded one.
     */
    private var bind = { application: AdapterDelegateViewBindingViewHolder<CommentRootModel, ItemCommentBinding> ->
        val repliesTextColor = application.getDrawable(R.drawable.bg_comment_replies)
        val ownerReplyTextColor = application.getDrawable(R.drawable.bg_comment_owner_reply)

        val accessorRef = Ref.ObjectRef<PopupMenuCommentAccessor?>()

        with(application.binding) {
            // Profile clicks pass the author id of the item bound at click time, so a recycled row
            // reports its current comment.
            officialPhotoImageView.setOnClickListener { onProfileClick(openProfileListener, application, it) }
            replyTextView.setOnClickListener { onReplyClick(replyListener, application, it) }
            voteContainer.imageUpVote.setOnClickListener {
                onVoteUpClick(
                    application,
                    voteClickListener,
                    it
                )
            }
            voteContainer.imageDownVote.setOnClickListener {
                onVoteDownClick(
                    application,
                    voteClickListener,
                    it
                )
            }

            // Every menu tap creates a new accessor and replaces the one stored before, so the
            // report handler sees the popup from the latest tap.
            menu.onSingleClick {
                accessorRef.element = createPopupMenuAccessor(
                    context = application.context,
                    moreImageView = menu,
                    comment = application.item,
                    onAdminCommentMenuClick = onAdminCommentMenuClick,
                    onDeleteCommentClick = onDeleteCommentClick,
                    onCopyCommentClick = onCopyCommentClick,
                    onEditClick = onEditClick,
                    reportDialogShownListener = reportDialogShownListener,
                    onReportReasonComboSelected = { reportReasonId ->
                        val comment = application.item
                        onReportClick(comment.id, comment.typeId)
                        if (accessorRef.element?.isPopupMenuShown() == true) {
                            // onReportClick gets the comment's id and typeId as read at selection
                            // time. The thanks dialog, anchored on commentTextTextView, appears
                            // only while the accessor still reports its popup as shown.
                            accessorRef.element?.showRepliesReportThanksDialog(
                                application.context,
                                commentTextTextView
                            )
                        }
                    }
                )
            }
        }

        application.q(ParentCommentRefBinder(accessorRef))

        application.bind (
            ParentCommentStateBinder(
                application,
                ownerReplyTextColor,
                repliesTextColor
            )
        )
    }

    private fun onProfileClick(openProfileListener: (String) -> Unit, binding: AdapterDelegateViewBindingViewHolder<CommentRootModel, ItemCommentBinding>, view: View) = openProfileListener(binding.item.authorId)

    private fun onReplyClick(replyListener: (CommentRootModel) -> Unit, binding: AdapterDelegateViewBindingViewHolder<CommentRootModel, ItemCommentBinding>, view: View) = replyListener(binding.item)

    /**
     * Sends VOTE_UP only when voting is allowed and the stored vote is not already VOTE_UP. For
     * example, tapping up on an up-voted comment makes no call.
     */
    private fun onVoteUpClick(binding: AdapterDelegateViewBindingViewHolder<CommentRootModel, ItemCommentBinding>, voteClickListener: (commentId: String, typeId: TypeId, voteResultChosen: VoteResult) -> Unit, view: View) {
        val model = binding.item
        if (!model.isVotingDisabled && model.typeId.voteResult != VoteResult.VOTE_UP) {
            voteClickListener(model.id, model.typeId, VoteResult.VOTE_UP)
        }
    }

    /**
     * Mirror of onVoteUpClick for VOTE_DOWN: a down-voted comment ignores further down taps, while
     * an up-voted one still calls the listener with VOTE_DOWN.
     */
    private fun onVoteDownClick(binding: AdapterDelegateViewBindingViewHolder<CommentRootModel, ItemCommentBinding>, voteClickListener: (commentId: String, typeId: TypeId, voteResultChosen: VoteResult) -> Unit, view: View) {
        val model = binding.item
        if (!model.isVotingDisabled && model.typeId.voteResult != VoteResult.VOTE_DOWN) {
            voteClickListener(model.id, model.typeId, VoteResult.VOTE_DOWN)
        }
    }

    /**
     * Inflates the binding of a parent comment row without attaching it; the adapter attaches it.
     */
    companion object : (LayoutInflater, ViewGroup) -> ItemCommentBinding {
        /**
         * invoke forwards here, so the companion object itself serves as the binding factory for
         * parent comment rows.
         */
        fun inflateBinding(
            inflater: LayoutInflater,
            root: ViewGroup
        ): ItemCommentBinding {
            return ItemCommentBinding.inflate(inflater, root, false)
        }

        override fun invoke(inflater: LayoutInflater, root: ViewGroup): ItemCommentBinding {
            return inflateBinding(inflater, root)
        }
    }
}
