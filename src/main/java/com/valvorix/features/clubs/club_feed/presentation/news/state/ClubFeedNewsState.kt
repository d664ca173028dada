/*
 * Every change returns a fresh copy, so the view model replaces state whole. Example: with
 * pageSize 20, a page of 20 news sets hasMore and moves pageNumber from 1 to 2, while a page of 7
 * ends paging.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsUIMapper

/**
 * The news tab's state changes; each one rebuilds the render items from the new state.
 */
internal class ClubFeedNewsState(
    private val newsUIMapper: ClubFeedNewsUIMapper,
) {

    /**
     * Starts from a fresh state, so a reload drops the loaded news and begins again at page 1.
     */
    fun showLoading() = ClubFeedNewsScreenState(loading = true).render()

    fun showPageLoading(state: ClubFeedNewsScreenState) = state.copy(pageLoading = true, pageError = false).render()

    /**
     * A full page means more may follow; a shorter one is the last.
     */
    fun showPage(state: ClubFeedNewsScreenState, news: List<NewsFeed>) = state.copy(
        news = state.news + news,
        hasMore = news.size >= state.pageSize,
        pageNumber = state.pageNumber + 1,
        loading = false,
        error = false,
        pageLoading = false,
        pageError = false,
    ).render()

    /**
     * With no news yet the whole tab shows the error; once news is shown, only the paging footer
     * turns into a retry row.
     */
    fun showError(state: ClubFeedNewsScreenState) =
        if (state.news.isEmpty()) state.copy(loading = false, error = true).render()
        else state.copy(pageLoading = false, pageError = true).render()

    private fun ClubFeedNewsScreenState.render() = copy(renderItems = newsUIMapper.toRenderItems(this))
}
