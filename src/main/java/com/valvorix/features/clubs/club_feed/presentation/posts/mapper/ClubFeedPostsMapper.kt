/*
 * Turns ClubFeedPostsScreenState into the flat list the club feed adapter draws. It also converts
 * between the screen's PostsFilter values and the ButtonCategory values used by the tag buttons.
 * toRenderItems builds a new list from the state alone on each call, so it can be rerun after
 * every state change. Filter titles come from string resources through ResourceManager.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.FilterButtonsModel
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_feed.presentation.posts.models.PostsFilter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState

internal class ClubFeedPostsMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Builds one button per entry of availablePostFilters, in that list's order. With the default
     * state this gives NEW then POPULAR, with NEW marked selected. The row keeps a constant id and
     * is not full width.
     */
    private fun createFilterButtons(
        state: ClubFeedPostsScreenState,
    ): FilterButtonsModel {
        return FilterButtonsModel(
            buttons = state.availablePostFilters.map { filter ->
                TagButtonModel(
                    category = filter.toButtonCategory(),
                    selected = filter == state.selectedPostFilter,
                    title = filter.toFilterTitle(),
                )
            },
            id = "club_feed_posts_filter_buttons_item_id",
            fullWidth = false,
        )
    }

    /**
     * This when is exhaustive, so adding a PostsFilter value will not compile until it is mapped
     * here and in toFilterTitle.
     */
    private fun PostsFilter.toButtonCategory(): ButtonCategory {
        return when (this) {
            PostsFilter.POPULAR -> ButtonCategory.POPULAR
            PostsFilter.NEW -> ButtonCategory.NEW
        }
    }

    private fun PostsFilter.toFilterTitle(): String {
        return resourceManager.getString(
            when (this) {
                PostsFilter.POPULAR -> R.string.y5
                PostsFilter.NEW -> R.string.L4
            }
        )
    }

    /**
     * Branches are checked in priority order: loading beats error, and error beats content, so a
     * state with both flags set shows only the loader. Example: loading=false, error=false, three
     * posts, no banner and hasMore=true give filter buttons, three posts, a LoadingItem and a
     * spacer, six items in all.
     */
    fun toRenderItems(
        state: ClubFeedPostsScreenState,
    ): List<Any> {
        val renderItems = mutableListOf<Any>()
        when {
            // A full-screen load shows an 8 dp spacer followed by the loader item.
            state.loading -> {
                renderItems.add(
                    VerticalSpaceUIModel(
                        id = "club_feed_posts_loading_item_offset_item_id",
                        sizeDp = 8,
                    )
                )
                renderItems.add(LoadingItem2())
            }

            state.error -> {
                renderItems.add(ErrorContentItem())
            }

            else -> {
                // With no posts only EmptyItem is shown, so the banner and filter buttons are
                // hidden as well.
                if (state.posts.isEmpty()) {
                    renderItems.add(EmptyItem())
                } else {
                    // The banner row is added only when both the banner model and its adUnitId are
                    // non-null.
                    state.adsHeaderBannerModel?.adUnitId?.let { bloggerAdHeaderAdUnitId ->
                        renderItems.add(
                            AdsHeaderBannerUIModel(
                                id = "header_banner_item_id",
                                adUnitId = bloggerAdHeaderAdUnitId,
                            )
                        )
                    }
                    renderItems.add(createFilterButtons(state))
                    renderItems.addAll(state.posts)
                    // For the footer, a failed page load shows RetryItem instead of the loader.
                    // With none of postsError, postsLoading or hasMore set, no footer is added.
                    when {
                        state.postsError -> {
                            renderItems.add(
                                RetryItem(
                                    id = "club_feed_posts_load_more_item_id",
                                )
                            )
                        }

                        state.postsLoading || state.hasMore -> {
                            renderItems.add(
                                LoadingItem(
                                    id = "club_feed_posts_loading_item_id",
                                )
                            )
                        }
                    }
                    // The closing spacer follows every non-empty list, with or without a footer.
                    renderItems.add(
                        VerticalSpaceUIModel(
                            id = "club_feed_posts_item_offset_item_id",
                            sizeDp = 8,
                        )
                    )
                }
            }
        }
        return renderItems
    }

    /**
     * Inverse of toButtonCategory, but not strict: every category other than POPULAR falls back to
     * NEW, including categories outside the filter set.
     */
    fun toPostsFilter(mode: ButtonCategory): PostsFilter {
        return when (mode) {
            ButtonCategory.POPULAR -> PostsFilter.POPULAR
            else -> PostsFilter.NEW
        }
    }
}
