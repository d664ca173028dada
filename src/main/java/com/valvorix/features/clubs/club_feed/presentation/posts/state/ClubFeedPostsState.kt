/*
 * Each transition copies the state it is given, changes only its own fields, and returns the copy
 * for the caller to reduce with.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsMapper

/**
 * The posts tab's state changes; each one rebuilds the render items from the new state.
 */
internal class ClubFeedPostsState(
    private val postsUIMapper: ClubFeedPostsMapper,
) {

    /**
     * Unlike the news tab, loading keeps the posts already in state; only the flags change.
     */
    fun applyLoadingState(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState =
        state.copy(loading = true, error = false).render()

    /**
     * A null ad clears the banner; otherwise only the ad's unitId is kept.
     */
    fun applyAdsHeader(state: ClubFeedPostsScreenState, adsHeader: HeaderBannerAd?): ClubFeedPostsScreenState =
        state.copy(adsHeaderBannerModel = adsHeader?.let { AdsHeaderBannerModel(it.unitId) }).render()

    fun applyLoadingMore(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState =
        state.copy(postsLoading = true, postsError = false).render()

    /**
     * New posts are appended in order. adPosition changes only when a count is given: with
     * adPosition 5, null keeps 5 and 12 sets 12.
     */
    fun applyNewPosts(
        state: ClubFeedPostsScreenState,
        hasMore: Boolean,
        newPosts: List<Any>,
        newLoadedPostsCount: Int?,
    ): ClubFeedPostsScreenState =
        state.copy(
            posts = state.posts + newPosts,
            hasMore = hasMore,
            adPosition = newLoadedPostsCount ?: state.adPosition,
            loading = false,
            error = false,
            postsLoading = false,
            postsError = false,
        ).render()

    /**
     * With no posts yet the whole tab shows the error; otherwise only the next page's footer does.
     */
    fun applyLoadError(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState =
        if (state.posts.isEmpty()) {
            state.copy(loading = false, error = true).render()
        } else {
            state.copy(postsLoading = false, postsError = true).render()
        }

    fun applyFilter(state: ClubFeedPostsScreenState, category: ButtonCategory): ClubFeedPostsScreenState =
        state.copy(selectedPostFilter = postsUIMapper.toPostsFilter(category)).render()

    /**
     * Drops every Post or PostAdItem with that id, duplicates included; rows of other types never
     * match and stay. Example: posts [PostAdItem a, Post b, ad row] with id b leave [PostAdItem a,
     * ad row].
     */
    fun removePost(state: ClubFeedPostsScreenState, id: String): ClubFeedPostsScreenState =
        state.copy(posts = state.posts.filterNot { (it as? PostAdItem)?.id == id || (it as? Post)?.id == id }).render()

    private fun ClubFeedPostsScreenState.render() = copy(renderItems = postsUIMapper.toRenderItems(this))
}
