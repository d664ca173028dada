/*
 * Tests ClubFeedPostsMapper and ClubFeedPostsState without Android. A state with a banner, the
 * POPULAR filter and more pages maps to render items in this order: banner, filter row, posts,
 * then a loader and a spacer. Variants of that state check the error footer and the empty case,
 * and a reducer chain checks post removal and filter selection. All resource strings resolve to
 * fixed text, so only structure and selection are asserted.
 */
package com.valvorix.features.clubs.club_feed

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FilterButtonsModel
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.models.PostsFilter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The club's posts tab: banner, filter row, posts and the footer that asks for the next page. */
class ClubFeedPostsMapperTest {

    private val mapper = ClubFeedPostsMapper(object : ResourceManager {
        override fun getString(resId: Int): String = "filter"
        override fun getString(resId: Int, vararg formatArgs: Any): String = "filter"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = ""
    })
    /**
     * The posts here are plain strings; the mapper places them in the list unchanged, as items 2
     * and 3 show.
     */
    private val withPosts = ClubFeedPostsScreenState(
        posts = listOf("post-1", "post-2"),
        hasMore = true,
        selectedPostFilter = PostsFilter.POPULAR,
        adsHeaderBannerModel = AdsHeaderBannerModel("banner-unit"),
    )

    @Test
    fun postsComeBetweenBannerFiltersAndTheNextPageLoader() {
        val items = mapper.toRenderItems(withPosts)

        // Index 0 is the banner because adsHeaderBannerModel is set.
        assertEquals("banner-unit", (items[0] as AdsHeaderBannerUIModel).adUnitId)
        // The chips come as NEW then POPULAR, with only the selected filter's chip marked.
        assertEquals(
            listOf(ButtonCategory.NEW to false, ButtonCategory.POPULAR to true),
            (items[1] as FilterButtonsModel).buttons.map { it.category to it.selected },
        )
        assertEquals(listOf("post-1", "post-2"), items.subList(2, 4))
        // With hasMore true, the footer is a LoadingItem followed by a VerticalSpaceUIModel.
        assertTrue(items[4] is LoadingItem && items[5] is VerticalSpaceUIModel)
    }

    @Test
    fun pageErrorShowsRetryAndNoPostsShowEmpty() {
        // postsError replaces the loader at index 4 with a RetryItem, and an empty posts list
        // reduces the whole tab to one EmptyItem, with no banner or filter row.
        assertTrue(mapper.toRenderItems(withPosts.copy(postsError = true))[4] is RetryItem)
        assertEquals(listOf(EmptyItem::class), mapper.toRenderItems(withPosts.copy(posts = emptyList())).map { it::class })
        assertEquals(PostsFilter.NEW, mapper.toPostsFilter(ButtonCategory.NEW))
    }

    @Test
    fun aDeletedPostLeavesTheTabAndAFilterClickSelectsItsChip() {
        val posts = ClubFeedPostsState(mapper)
        // removePost drops p1, then applyFilter selects NEW; the assertions read renderItems, so
        // both calls must leave the rendered list up to date.
        val state = posts.applyFilter(posts.removePost(withPosts.copy(posts = listOf(post("p1"), post("p2"))), "p1"), ButtonCategory.NEW)
        assertEquals(listOf("p2"), state.renderItems.filterIsInstance<Post>().map { it.id })
        assertEquals(listOf(ButtonCategory.NEW), state.renderItems.filterIsInstance<FilterButtonsModel>().single().buttons.filter { it.selected }.map { it.category })
    }

    /**
     * Builds a Post in which only the id matters to these tests.
     */
    private fun post(id: String) = Post(id, blogId = "", title = "", authors = emptyList(), date = 0L, commentCount = 0, likeCount = 0)
}
