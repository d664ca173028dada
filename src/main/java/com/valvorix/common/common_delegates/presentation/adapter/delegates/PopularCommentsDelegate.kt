/*
 * Supplies three list-adapter delegates for a popular-comments section of a feed, built with the
 * adapterdelegates4 view-binding DSL. Each factory handles only items of its own model type from a
 * list of Any, inflates the same ComposeItemBinding and, on every bind, sets Compose content on
 * its composeView for the bound item. Callbacks passed into a factory are captured when the
 * delegate is built and forwarded to the composable.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeItemBinding
import com.valvorix.common.common_ui.presentation.compose.common.PopularCommentsFilter
import com.valvorix.common.common_ui.presentation.compose.common.feed.PopularCommentsRow
import com.valvorix.common.common_ui.presentation.compose.common.feed.PopularCommentsTitle
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsRowModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsTitleModel

object PopularCommentsDelegate {

    /**
     * Builds the delegate for the comment card row. Eight of the nine callbacks go straight to
     * PopularCommentsRow; onCommentWidgetShown is kept out of the composable and tied to the
     * holder's attach event instead.
     */
    fun commentsRow(
        onVoteClick: (postId: String, votingId: String?, isPositiveAction: Boolean) -> Unit,
        onParentContentClick: (teamId: String, postId: String) -> Unit,
        onAuthorClick: (userId: String) -> Unit,
        onLeaveCommentClick: () -> Unit,
        onCommentClick: (postId: String, popularCommentId: String) -> Unit,
        onCommentWidgetShown: () -> Unit,
        onAuthClick: () -> Unit,
        onCommentsCardShown: (postId: String, popularCommentId: String) -> Unit,
        onDeleteClick: (popularCommentId: String) -> Unit,

        ) = adapterDelegateViewBinding<PopularCommentsRowModel, Any, ComposeItemBinding>(
        viewBinding = { inflater, parent ->
            ComposeItemBinding.inflate(inflater, parent, false)
        },
        block = {
            // view holder callback reporting that the comments widget was shown
            onViewAttachedToWindow {
                // Runs on every attach of the holder's view, so scrolling the same row out and
                // back in calls it again.
                onCommentWidgetShown.invoke()
            }
            bind {
                // Calling setContent on each bind replaces the previous composition, so a recycled
                // holder shows only the newly bound item.
                binding.composeView.setContent {
                    PopularCommentsRow(
                        commentsRow = item,
                        onVoteClick = onVoteClick,
                        onParentContentClick = onParentContentClick,
                        onAuthorClick = onAuthorClick,
                        onLeaveCommentClick = onLeaveCommentClick,
                        onAuthClick = onAuthClick,
                        onCommentClick = onCommentClick,
                        onCommentsCardShown = onCommentsCardShown,
                        onDeleteClick = onDeleteClick
                    )
                }
            }
        })

    /**
     * Builds the delegate for the filter control; a selection is only reported through the
     * callback and does not change the list here.
     */
    fun filter(onPopularCommentsFilterSelect: (PopularCommentsFilter) -> Unit) =
        adapterDelegateViewBinding<PopularCommentsFilterModel, Any, ComposeItemBinding>(
        viewBinding = { inflater, parent ->
            ComposeItemBinding.inflate(inflater, parent, false)
        },
        block = {
            bind {
                binding.composeView.setContent {
                    // The item's filter is drawn full width with 8dp side padding and 16dp above.
                    PopularCommentsFilter(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .padding(top = 16.dp),
                        filter = item.filter,
                        onSelect = onPopularCommentsFilterSelect
                    )
                }
            }
        }
    )

    /**
     * Builds a display-only delegate for the section title; it takes no callbacks.
     */
    fun title() = adapterDelegateViewBinding<PopularCommentsTitleModel, Any, ComposeItemBinding>(
        viewBinding = { inflater, parent ->
            ComposeItemBinding.inflate(inflater, parent, false)
        },
        block = {
            bind {
                binding.composeView.setContent {
                    // The whole title model is passed through, not a single field.
                    PopularCommentsTitle(item)
                }
            }
        }
    )
}
