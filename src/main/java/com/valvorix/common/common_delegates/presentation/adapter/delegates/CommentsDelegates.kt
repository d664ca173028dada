/*
 * Supplies adapter delegates for a comment list built from BaseItem entries. Each public function
 * returns a delegate that matches one item type; for the richer rows it inflates a view binding
 * and hands it a binder lambda. The binders take the screen's callbacks and attach them to views.
 * They read the bound item only when a view is clicked, so a recycled holder reports the item it
 * currently shows. Parent comments and responses both use the comment-response layout and open a
 * string report menu from the menu button, calling the report-shown callback first, while the
 * plain rows inflate a layout and bind nothing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.Group
import com.google.android.material.imageview.ShapeableImageView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CommentResponseBinding
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_delegates.databinding.ShapeableImagesTextBinding
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.ReplyPlaceholder
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.changeVisibility
import com.valvorix.common.common_ui.presentation.extensions.createCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.createOwnCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.createStringReportMenu
import com.valvorix.common.common_ui.presentation.extensions.loadImageRounded
import com.valvorix.common.common_ui.presentation.extensions.setForegroundColor
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

@Suppress("TooManyFunctions")
object CommentsDelegates {
    /**
     * Matches ParentCommentItem entries and inflates CommentResponseBinding without attaching it
     * to the parent, since the RecyclerView attaches it itself. The nine callbacks are passed to
     * parentCommentBinder by position, in that function's parameter order, which differs from the
     * order declared here, so reordering either list means updating the call to match.
     */
    fun parentComment(
        openProfileListener: (String) -> Unit,
        replyListener: (CommentItem) -> Unit,
        voteClickListener: (voteType: Long, isVoted: Boolean, parentId: Int) -> Unit,
        reportDialogShownListener: (commentId: String) -> Unit,
        onReportClick: (commentId: String, reason: String) -> Unit,
        onDeleteCommentClick: (commentId: String, type: String) -> Unit,
        onEditClick: (commentId: String, message: String) -> Unit,
        onCopyCommentClick: (message: String) -> Unit,
        onAdminCommentMenuClick: (commentItem: CommentItem) -> Unit
    ): AdapterDelegate<List<BaseItem>> =
        adapterDelegateViewBinding<CommentResponseModelInterface.ParentCommentItem, BaseItem, CommentResponseBinding>(
            { layoutInflater, root -> CommentResponseBinding.inflate(layoutInflater, root, false) },
            block = parentCommentBinder(
                openProfileListener,
                replyListener,
                voteClickListener,
                onAdminCommentMenuClick,
                onDeleteCommentClick,
                onCopyCommentClick,
                onEditClick,
                reportDialogShownListener,
                onReportClick
            )
        )

    /**
     * Delegate for the row that loads more responses; its button reports the parentId of the
     * pagination item it is bound to.
     */
    fun responsesPagination(
        loadMoreResponsesListener: (parentCommentId: String) -> Unit
    ): AdapterDelegate<List<BaseItem>> =
        adapterDelegateViewBinding<CommentResponseModelInterface.ResponsesPagination, BaseItem, ResponsesPaginationBinding>(
            { layoutInflater, root -> ResponsesPaginationBinding.inflate(layoutInflater, root, false) },
            block = responsesPaginationBinder(loadMoreResponsesListener)
        )

    /**
     * Inflates the placeholder layout for ReplyPlaceholder items; the empty block means no item
     * data is bound to it.
     */
    fun commentHeaderModel(): AdapterDelegate<List<BaseItem>> =
        adapterDelegate<ReplyPlaceholder, BaseItem>(R.layout.h) { }

    /**
     * Uses the same layout as parentComment but matches CommentResponseModel items. commentRead
     * defaults to a no-op, yet it sits before required parameters, so callers that omit it must
     * pass the later arguments by name.
     */
    fun commentResponse(
        openProfileListener: (String) -> Unit,
        replyListener: (CommentItem) -> Unit,
        voteClickListener: (voteType: Long, isVoted: Boolean, parentId: Int) -> Unit,
        expandParentListener: (commentItem: CommentItem) -> Unit,
        onReportClick: (commentId: String, reason: String) -> Unit,
        onDeleteClick: (commentId: String, type: String) -> Unit,
        onEditClick: (commentId: String, message: String) -> Unit,
        reportDialogShownListener: (commentId: String) -> Unit,
        commentRead: (id: Long, readAll: Boolean?) -> Unit = { _, _ -> },
        onCopyCommentClick: (message: String) -> Unit,
        onAdminCommentMenuClick: (commentItem: CommentItem) -> Unit
    ): AdapterDelegate<List<BaseItem>> =
        adapterDelegateViewBinding<CommentResponseModel, BaseItem, CommentResponseBinding>(
            { layoutInflater, root -> CommentResponseBinding.inflate(layoutInflater, root, false) },
            block = commentResponseBinder(
                openProfileListener,
                replyListener,
                voteClickListener,
                expandParentListener,
                onAdminCommentMenuClick,
                onDeleteClick,
                onCopyCommentClick,
                onEditClick,
                reportDialogShownListener,
                onReportClick,
                commentRead
            )
        )

    /**
     * Layout-only delegate for Empty items, with nothing bound.
     */
    fun empty(): AdapterDelegate<List<BaseItem>> =
        adapterDelegate<Empty, BaseItem>(R.layout.g) { }

    /**
     * Layout-only delegate for Loader items, with nothing bound.
     */
    fun loader(): AdapterDelegate<List<BaseItem>> =
        adapterDelegate<Loader, BaseItem>(R.layout.i) { }

    /**
     * Layout-only delegate for LoadMoreResponses items; unlike responsesPagination, it sets up no
     * click handling.
     */
    fun loadMoreResponses(): AdapterDelegate<List<BaseItem>> =
        adapterDelegate<LoadMoreResponses, BaseItem>(R.layout.t) { }

    /**
     * Returns the setup block the library runs once per view holder. popupMenu is declared inside
     * that block, so each holder keeps its own reference, replaced every time its menu button is
     * pressed.
     */
    private fun parentCommentBinder(
        openProfileListener: (String) -> Unit,
        replyListener: (CommentItem) -> Unit,
        voteClickListener: (voteType: Long, isVoted: Boolean, parentId: Int) -> Unit,
        onAdminCommentMenuClick: (commentItem: CommentItem) -> Unit,
        onDeleteCommentClick: (commentId: String, type: String) -> Unit,
        onCopyCommentClick: (message: String) -> Unit,
        onEditClick: (commentId: String, message: String) -> Unit,
        reportDialogShownListener: (commentId: String) -> Unit,
        onReportClick: (commentId: String, reason: String) -> Unit
    ): AdapterDelegateViewBindingViewHolder<CommentResponseModelInterface.ParentCommentItem, CommentResponseBinding>.() -> Unit =
        {
            var popupMenu: PopupMenu? = null
            bind {
                with(binding) {
                    // The listener is set again on every bind, and item is read when the click
                    // happens, so the ids sent belong to the comment currently shown.
                    menu.setOnClickListener {
                        // Runs before the menu is created, so observers hear of the report dialog
                        // before any reason can be picked.
                        reportDialogShownListener(item.commentItem.id)
                        // The picked reason is paired with the nested commentItem id, whereas
                        // response rows use the item's own id.
                        popupMenu = context.createStringReportMenu(menu) { reason ->
                            onReportClick(item.commentItem.id, reason)
                        }
                    }
                }
            }
        }

    /**
     * Works like parentCommentBinder for response rows, with the same per-holder popupMenu
     * reference.
     */
    private fun commentResponseBinder(
        openProfileListener: (String) -> Unit,
        replyListener: (CommentItem) -> Unit,
        voteClickListener: (voteType: Long, isVoted: Boolean, parentId: Int) -> Unit,
        expandParentListener: (commentItem: CommentItem) -> Unit,
        onAdminCommentMenuClick: (commentItem: CommentItem) -> Unit,
        onDeleteClick: (commentId: String, type: String) -> Unit,
        onCopyCommentClick: (message: String) -> Unit,
        onEditClick: (commentId: String, message: String) -> Unit,
        reportDialogShownListener: (commentId: String) -> Unit,
        onReportClick: (commentId: String, reason: String) -> Unit,
        commentRead: (id: Long, readAll: Boolean?) -> Unit
    ): AdapterDelegateViewBindingViewHolder<CommentResponseModel, CommentResponseBinding>.() -> Unit =
        {
            var popupMenu: PopupMenu? = null
            bind {
                with(binding) {
                    menu.setOnClickListener {
                        // Builds the report menu; the chosen reason is sent with the comment id
                        val showReportMenu = {
                            popupMenu = context.createStringReportMenu(menu) { reason ->
                                onReportClick(item.id, reason)
                            }
                        }
                        // The shown callback fires first and the menu is built afterwards;
                        // swapping these two lines would send the event only after the menu
                        // exists.
                        reportDialogShownListener(item.id)
                        showReportMenu()
                    }
                }
            }
        }

    /*
    Binding for pagination of related comments
     */
    private fun responsesPaginationBinder(
        loadMoreResponsesListener: (parentCommentId: String) -> Unit
    ): AdapterDelegateViewBindingViewHolder<CommentResponseModelInterface.ResponsesPagination, ResponsesPaginationBinding>.() -> Unit =
        { binding.button.setOnClickListener { loadMoreResponsesListener(item.parentId) } }

    /**
     * Fills the shared comment views from commentItem. When isLevel is true, it hides the comment
     * group, shows the isDeletedComment group, and hides the text, level icon, polymorphic root
     * and any voting buttons without loading user data. The voting buttons are nullable so that
     * layouts without them can use the same function.
     */
    private fun bindCommentContent(
        commentGroup: Group,
        isDeletedComment: Group,
        commentItem: CommentItem,
        ivAvatar: ShapeableImageView,
        tvUsername: TextView,
        tvCommentDate: TextView,
        tvRating: TextView,
        textView: TextView,
        ivLevel: ImageView,
        polymorphicBinding: ShapeableImagesTextBinding,
        isLevel: Boolean,
        buttonToVoting: TextView? = null,
        buttonOutVoting: TextView? = null
    ) {
        // The two groups are always set to opposite visibility, so exactly one of them is shown
        // for either value of isLevel.
        commentGroup.setViewVisibility(!isLevel)
        isDeletedComment.setViewVisibility(isLevel)
        if (isLevel) {
            textView.setViewVisibility(false)
            ivLevel.changeVisibility(false, false)
            polymorphicBinding.root.setViewVisibility(false)
            buttonToVoting?.setViewVisibility(false)
            buttonOutVoting?.setViewVisibility(false)
            // Returning early leaves avatar, name, date and text untouched on this path.
            return
        }
        ivAvatar.loadImageRounded(commentItem.avatar, ResourcesR.drawable.u0)
        tvUsername.text = commentItem.userName
        tvCommentDate.text = DateTimeUIUtils.formatDate(tvCommentDate.context, commentItem.date)
        tvRating.text = commentItem.text
        // The text view is hidden for deleted comments; its content is not changed here.
        textView.setViewVisibility(!commentItem.isDeleted)
    }

    /**
     * Joins the four strings in the order given and applies spanColor to the ranges computed after
     * the second and after the fourth string are appended.
     */
    private fun buildStyledText(
        spanString: String,
        spanClickedString: String,
        spanString2: String,
        spanClickedString2: String,
        spanColor: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(spanString)
        builder.append(spanClickedString)
        // Coloring right after each append measures the range against the builder's length at that
        // moment, before the next strings are added.
        builder.setForegroundColor(spanColor, builder.lastIndex - spanClickedString.length, builder.length)
        builder.append(spanString2)
        builder.append(spanClickedString2)
        builder.setForegroundColor(spanColor, builder.lastIndex - spanClickedString2.length, builder.length)
        return builder
    }

    /**
     * Chooses the menu by the comment's roles: if userRoles contains MODERATOR_COMMENT, the full
     * comment menu is built; otherwise the own-comment menu is built from the comment's deleted
     * flag and date.
     */
    private fun getPopupMenu(
        context: Context,
        view: ImageView,
        commentItem: CommentItem,
        onDeleteCommentClick: (commentId: String) -> Unit,
        onEditClick: (commentId: String, message: String) -> Unit,
        onReportClick: (commentId: String) -> Unit,
        onCopyCommentClick: (commentId: String, text: String) -> Unit,
        onDecompensateClick: (commentId: String) -> Unit,
        onDecompensateConfirmClick: () -> Unit
    ): PopupMenu = if (commentItem.userRoles.contains(UserRole.MODERATOR_COMMENT)) {
        // Four of the menu's slots all call onDeleteCommentClick with this comment's id, and the
        // edit slot passes the comment's current text.
        context.createCommentMenu(
            view,
            { onReportClick(commentItem.id) },
            { commentId: String ->
                onDecompensateClick(commentId)
                // The confirm callback runs straight after the decompensate callback, in that
                // order, and receives no id.
                onDecompensateConfirmClick()
            },
            { onDeleteCommentClick(commentItem.id) },
            { onDeleteCommentClick(commentItem.id) },
            { onDeleteCommentClick(commentItem.id) },
            { onDeleteCommentClick(commentItem.id) },
            { onEditClick(commentItem.id, commentItem.text) }
        )
    } else {
        // Named arguments keep the three actions in place. The first runs the decompensate and
        // confirm pair, the second edits using the current text, and the third copies the text
        // together with the id.
        context.createOwnCommentMenu(
            view = view,
            isDeletedComment = commentItem.isDeleted,
            commentDate = commentItem.date,
            firstAction = {
                onDecompensateClick(commentItem.id)
                onDecompensateConfirmClick()
            },
            secondAction = { onEditClick(commentItem.id, commentItem.text) },
            thirdAction = { onCopyCommentClick(commentItem.id, commentItem.text) }
        )
    }
}
