/*
 * Holds the main feed's paging flags and items together with the rows derived from them. Every
 * function takes the state to change instead of using its own fields, copies it, and ends in
 * render. That way renderItems is always recomputed from the copy's own items and flags.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedMainUIMapper

/**
 * The club's main feed: news and posts page by page. The instance the module provides is the
 * initial state, and its functions build each next state with the render items rebuilt.
 */
internal data class ClubFeedMainState(
    private val mainFeedUIMapper: ClubFeedMainUIMapper,
    val renderItems: List<Any> = listOf(),
    val items: List<Any> = listOf(),
    val loading: Boolean = false,
    val error: Boolean = false,
    val pageLoading: Boolean = false,
    val pageError: Boolean = false,
    val hasMore: Boolean = false,
    val pageNumber: Int = 1,
    val pageSize: Int = 20,
    val showRateUs: Boolean = false,
) {

    /**
     * Starts over: items are cleared and the page number returns to 1, so the next page fetched is
     * the first.
     */
    fun showLoading(state: ClubFeedMainState) =
        state.copy(items = listOf(), loading = true, error = false, pageNumber = 1).render()

    fun showPageLoading(state: ClubFeedMainState) = state.copy(pageLoading = true, pageError = false).render()

    /**
     * Appends a page; e.g. from pageNumber 1, with 20 items arriving and none held, the state
     * holds 20 items and pageNumber 2.
     */
    fun showPage(state: ClubFeedMainState, items: List<Any>, hasMore: Boolean) = state.copy(
        items = state.items + items,
        hasMore = hasMore,
        pageNumber = state.pageNumber + 1,
        loading = false,
        error = false,
        pageLoading = false,
        pageError = false,
    ).render()

    /**
     * With nothing shown yet the whole feed shows the error; otherwise only the next page's row.
     */
    fun showError(state: ClubFeedMainState) =
        if (state.items.isEmpty()) state.copy(loading = false, error = true).render()
        else state.copy(pageLoading = false, pageError = true).render()

    /**
     * Removes only PostAdItem entries with this id; items of other types with a matching id stay.
     */
    fun deleteUserPost(state: ClubFeedMainState, id: String) =
        state.copy(items = state.items.filterNot { it is PostAdItem && it.id == id }).render()

    fun hideRateUs(state: ClubFeedMainState) = state.copy(showRateUs = false).render()

    /**
     * The mapper is carried along by copy, so every derived state renders with the same mapper
     * instance.
     */
    private fun ClubFeedMainState.render() = copy(renderItems = mainFeedUIMapper.toRenderItems(this))
}
