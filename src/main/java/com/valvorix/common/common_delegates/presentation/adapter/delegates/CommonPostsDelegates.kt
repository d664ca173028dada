/*
 * Supplies list adapter delegates for post feeds: layout-only placeholders for empty and loading
 * rows, and a post card with voting. In the post card, the setup block attaches click listeners
 * once per view holder, and `bind` fills the views for each post. The listeners read `item` when
 * they fire, so they always act on the post currently bound. The overflow menu is built by
 * getPopupMenu. The reference to the shown popup is held in a holder-local variable, which the
 * report flow updates and recycling clears.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.PostWithVoteBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.extensions.createPostMenu
import com.valvorix.common.common_ui.presentation.extensions.createPostOwnerMenu
import com.valvorix.common.common_ui.presentation.extensions.createReportMenu
import com.valvorix.common.common_ui.presentation.extensions.createStringReportMenu
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showConfirmDialog

object CommonPostsDelegates {

    /**
     * Matches EmptyItem rows and only inflates the layout; the empty block means nothing is bound
     * per item.
     */
    fun empty() =
        adapterDelegate<EmptyItem, Any>(R.layout.m) {}

    /**
     * Same as empty() but for LoadingItem2 rows, with a different layout.
     */
    fun loader() =
        adapterDelegate<LoadingItem2, Any>(R.layout.F) {}

    /**
     * Only the open, comments, delete and admin listeners are required; the other callbacks
     * default to no-ops. showBlog is passed to bindBlogSubscription, and showExtendedMenu lets
     * post owners get the owner menu.
     */
    fun postWithVote(
        openPostListener: (postItem: PostAdItem) -> Unit,
        reportClickListener: (postId: String, reason: String) -> Unit = { _, _ -> },
        commentsClickListener: (idPost: String) -> Unit,
        reportDialogShownListener: (postId: String) -> Unit = {},
        blogClickListener: (idBlog: String) -> Unit = {},
        onDeleteClick: (postId: String) -> Unit,
        onEditClick: (postId: String) -> Unit = {},
        showBlog: Boolean = false,
        showExtendedMenu: Boolean = false,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeleteOwnPostClick: (postId: String) -> Unit = {},
    ) = adapterDelegateViewBinding<PostAdItem, Any, PostWithVoteBinding>(
        { layoutInflater, viewGroup ->
            PostWithVoteBinding.inflate(layoutInflater, viewGroup, false)
        }
    ) {
        // Currently shown popup, dismissed when the view is recycled
        var popupMenu: PopupMenu? = null

        binding.postBlog.root.setOnClickListener {
            // When blogSubscription or its id is null, the listener still fires, with an empty id.
            val blogId = item.blogSubscription?.id.orEmpty()
            blogClickListener(blogId)
        }

        binding.comments.root.setOnClickListener {
            commentsClickListener(item.id)
        }

        binding.root.setOnClickListener {
            openPostListener(item)
        }

        // Each tap builds a new menu and stores it. When a complaint option is picked,
        // showComplaintReasonPopup replaces the stored reference with the reason menu, so the one
        // shown last is the one recycling dismisses.
        binding.menu.setOnClickListener {
            popupMenu = getPopupMenu(
                context = context,
                view = binding.menu,
                item = item,
                onAdminMenuClick = onAdminMenuClick,
                onDeleteClick = onDeleteClick,
                onEditClick = onEditClick,
                reportDialogShownListener = reportDialogShownListener,
                showExtendedMenu = showExtendedMenu,
                showComplaintReasonPopup = {
                    popupMenu = context.createStringReportMenu(binding.menu) { reason ->
                        reportClickListener(item.id, reason)
                    }
                },
                onDeleteOwnPostClick = onDeleteOwnPostClick
            )
        }

        // The reason menu's callback reads item.id only when a reason is picked. Dismissing it
        // here stops a reason picked after rebinding from being reported against a different post.
        onViewRecycled {
            popupMenu?.dismiss()
            popupMenu = null
        }

        bind {
            // Unpublished posts get no overflow menu.
            binding.menu.setViewVisibility(item.status != PostStatus.UNPUBLISHED)
            // Both timestamps and the status are passed, leaving the choice of time text to
            // bindTime.
            CommonContentBindingFunctions.bindTime(
                binding.tvTime,
                item.createdAt,
                item.updatedAt,
                item.status,
            )
            CommonContentBindingFunctions.bindImage(binding.ivImage, item.imageUrl)
            CommonContentBindingFunctions.bindStructuredBody(binding.tvContent, item.content)
            CommonContentBindingFunctions.bindBlogSubscription(binding.postBlog, item.blogSubscription, item.author, showBlog)
            CommonContentBindingFunctions.bindTitle(binding.tvTitle, item.title)
            // The special label reuses the title binder.
            CommonContentBindingFunctions.bindTitle(binding.tvSpecialLabel, item.specialLabel)
            CommonContentBindingFunctions.bindCommentsCounter(
                binding.comments,
                item.commentsCount,
                item.status
            )
            // Ownership and status go with the rating so the vote widget can depend on them.
            CommonContentBindingFunctions.bindVoteRating(
                binding.incVoteRating,
                item.rating,
                item.isOwn,
                item.status,
            )
        }
    }

    /**
     * Branches are checked in order. MODERATOR_BLOG in item.roles wins even for an own post. Next
     * comes an own post with showExtendedMenu enabled. Anything else gets a report-only menu. For
     * example, isOwn = true with showExtendedMenu = false falls through to the report menu.
     */
    private fun getPopupMenu(
        context: Context,
        view: ImageView,
        item: PostAdItem,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeleteClick: (String) -> Unit,
        onEditClick: (String) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        showExtendedMenu: Boolean,
        showComplaintReasonPopup: () -> Unit,
        onDeleteOwnPostClick: (String) -> Unit,
    ): PopupMenu {
        // Like actions target the post id, while both ban actions target item.author?.id, which is
        // null when the post has no author.
        return if (item.roles.contains(UserRole.MODERATOR_BLOG)) {
            context.createPostMenu(
                anchorView = view,
                onComplainClick = {
                    reportDialogShownListener(item.id)
                    showComplaintReasonPopup()
                },
                onDeletePostClick = {
                    context.showConfirmDialog {
                        // Deletion runs only after the confirm dialog is accepted.
                        onDeleteClick(item.id)
                    }
                },
                onAddLikesToCommentClick = {
                    onAdminMenuClick(AdminActionModel(AdminActionType.ADD_LIKES, item.id))
                },
                onSubtractLikesFromCommentClick = {
                    onAdminMenuClick(AdminActionModel(AdminActionType.SUBTRACT_LIKES, item.id))
                },
                onTemporaryBanClick = {
                    onAdminMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN, item.author?.id))
                },
                onPermanentBanClick = {
                    onAdminMenuClick(AdminActionModel(AdminActionType.PERMANENTLY_BAN, item.author?.id))
                }
            )
        } else if (item.isOwn && showExtendedMenu) {
            // Owners can report, edit or delete; edit runs without confirmation.
            context.createPostOwnerMenu(
                view,
                reportClickListener = {
                    reportDialogShownListener(item.id)
                    showComplaintReasonPopup()
                },
                onDeleteClick = {
                    context.showConfirmDialog {
                        // Owner deletion goes to onDeleteOwnPostClick, not the moderator
                        // onDeleteClick.
                        onDeleteOwnPostClick(item.id)
                    }
                },
                onEditClick = {
                    onEditClick(item.id)
                },
            )
        } else {
            // Every complaint path first notifies reportDialogShownListener and then opens the
            // reason menu.
            context.createReportMenu(view) {
                reportDialogShownListener(item.id)
                showComplaintReasonPopup()
            }
        }
    }
}
