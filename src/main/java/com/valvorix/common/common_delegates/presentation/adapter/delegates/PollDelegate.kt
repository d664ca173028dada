/*
 * Builds the RecyclerView adapter delegates that draw each part of a poll in a feed, one delegate
 * per subtype of PollFeedItem. Each factory takes the click or selection callbacks it needs and
 * returns a delegate built with the AdapterDelegates view-binding DSL; the host adapter registers
 * them and picks one by the item's type. The description row uses a plain TextView with clickable
 * links. Every other row inflates the shared ComposeItemBinding and, on each bind, sets new
 * Compose content from the current item and the callbacks captured when the delegate was created.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.text.method.LinkMovementMethod
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeItemBinding
import com.valvorix.common.common_delegates.databinding.DescriptionBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.extensions.orThrow
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.poll.FeedPollBottomDetailedBlock
import com.valvorix.common.common_ui.presentation.compose.common.poll.FeedPollFooter
import com.valvorix.common.common_ui.presentation.compose.common.poll.FeedPollOption
import com.valvorix.common.common_ui.presentation.compose.common.poll.FeedPollTitle
import com.valvorix.common.common_ui.presentation.compose.common.poll.FeedPollVoteButton
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollBottomBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollDescriptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedItem
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollVoteButtonUIModel

/**
 * Holds only stateless factory functions, so every call returns a new delegate that keeps just the
 * callbacks passed in.
 */
object PollDelegate {
    /**
     * Zero horizontal padding and the link movement method are set once when the view holder is
     * created, because they do not depend on the item; LinkMovementMethod is what lets taps on
     * link spans in the text reach their handlers.
     */
    fun feedPollDescriptionItem(linkListener: (String) -> Unit) =
        adapterDelegateViewBinding<PollDescriptionUIModel, PollFeedItem, DescriptionBinding>(
            viewBinding = { layoutInflater, root -> DescriptionBinding.inflate(layoutInflater, root, false) },
            block = {
                binding.text.setPaddings(left = 0, right = 0)
                binding.text.movementMethod = LinkMovementMethod.getInstance()

                bind {
                    // Visibility is set on every bind, so a recycled row never keeps the
                    // visibility of the item it showed before.
                    binding.root.setVisible(item.visible)
                    // Both branches assign maxLines, so a recycled TextView never carries the line
                    // limit of an earlier item into the next one.
                    if (item.expanded) {
                        binding.text.maxLines = 3
                    } else {
                        binding.text.maxLines = Int.MAX_VALUE
                    }
                    // The link callback given to the factory is passed on each time, along with
                    // the current description.
                    CommonContentBindingFunctions.bindTextWithLinks(
                        binding.text,
                        item.description,
                        linkListener,
                    )
                }
            },
        )

    /**
     * The selection callback receives the option model and a Boolean and goes unchanged to the
     * composable, which decides when to call it.
     */
    fun feedPollOptionItem(onSelectChange: (PollFeedWidgetOptionUIModel, Boolean) -> Unit) =
        adapterDelegateViewBinding<PollFeedWidgetOptionUIModel, PollFeedItem, ComposeItemBinding>(
            viewBinding = { layoutInflater, root -> ComposeItemBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                // setContent runs on every bind, replacing whatever the reused ComposeView showed
                // before with content for the current item.
                binding.composeView.setContent {
                    FeedPollOption(
                        data = item,
                        onSelectChange = onSelectChange,
                    )
                }
            }
        }

    /**
     * The vote callback takes a String and a Boolean and is forwarded unchanged to
     * FeedPollVoteButton.
     */
    fun feedPollVoteButtonItem(onClick: (String, Boolean) -> Unit) =
        adapterDelegateViewBinding<PollVoteButtonUIModel, PollFeedItem, ComposeItemBinding>(
            viewBinding = { layoutInflater, root -> ComposeItemBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                binding.composeView.setContent {
                    FeedPollVoteButton(
                        data = item,
                        onClick = onClick,
                    )
                }
            }
        }

    /**
     * The title row forwards a single String callback for item clicks to FeedPollTitle.
     */
    fun feedPollTitleItem(onItemClick: (String) -> Unit) =
        adapterDelegateViewBinding<PollTitleUIModel, PollFeedItem, ComposeItemBinding>(
            viewBinding = { layoutInflater, root -> ComposeItemBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                binding.composeView.setContent {
                    FeedPollTitle(
                        data = item,
                        onItemClick = onItemClick,
                    )
                }
            }
        }

    /**
     * Two separate callbacks, one for tag clicks and one for author clicks, both go to the same
     * composable.
     */
    fun feedPollBottomDetailedBlockItem(
        onTagClick: (String) -> Unit,
        onAuthorClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<PollBottomBlockUIModel, PollFeedItem, ComposeItemBinding>(
        viewBinding = { layoutInflater, root -> ComposeItemBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.composeView.setContent {
                FeedPollBottomDetailedBlock(
                    data = item,
                    onTagClick = onTagClick,
                    onAuthorClick = onAuthorClick,
                )
            }
        }
    }

    /**
     * The footer is given three callbacks (expand, comments and open poll), each taking a String.
     */
    fun feedPollFooterItem(
        onExpandClick: (String) -> Unit,
        onCommentsClick: (String) -> Unit,
        openPoll: (String) -> Unit,
    ) = adapterDelegateViewBinding<PollFooterUIModel, PollFeedItem, ComposeItemBinding>(
        viewBinding = { layoutInflater, root -> ComposeItemBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.composeView.setContent {
                FeedPollFooter(
                    data = item,
                    onExpandClick = onExpandClick,
                    onCommentsClick = onCommentsClick,
                    openPoll = openPoll,
                )
            }
        }
    }

    /**
     * Draws empty space. Height and padding are whole numbers read as dp; for example, height 12
     * with padding 16 gives a 12 dp gap with 16 dp of padding on the left and right.
     */
    fun pollFeedWidgetVerticalSpaceItem() = adapterDelegateViewBinding<PollVerticalSpaceUIModel, PollFeedItem, ComposeItemBinding>(
        viewBinding = { layoutInflater, root -> ComposeItemBinding.inflate(layoutInflater, root, false) },
    ) {
        bind {
            binding.composeView.setContent {
                // The background is applied only when the item defines one
                val modifier = Modifier
                    .padding(horizontal = item.padding.dp)
                    .optional(item.background != null) {
                        // orThrow turns the nullable background into a non-null value for
                        // mainBackground; it sits under the non-null check passed to optional.
                        mainBackground(item.background.orThrow())
                    }
                // The modifier goes to the spacer, so its padding and any background apply only
                // within this row's height.
                VerticalSpacer(item.height.dp, modifier)
            }
        }
    }
}
