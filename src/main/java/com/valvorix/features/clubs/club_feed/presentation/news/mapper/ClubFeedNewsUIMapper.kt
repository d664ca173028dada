/*
 * Turns a news-tab state into the flat list of rows that the feed adapter draws.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState

internal class ClubFeedNewsUIMapper {

    /**
     * Loading wins over error, and error over content; after the news comes the paging row.
     */
    fun toRenderItems(state: ClubFeedNewsScreenState): List<Any> {
        val renderItems = mutableListOf<Any>()
        when {
            state.loading -> renderItems.add(LoadingItem2())
            state.error -> renderItems.add(ErrorContentItem())
            state.news.isEmpty() -> renderItems.add(EmptyItem())
            else -> {
                renderItems.addAll(state.news)
                when {
                    state.pageError -> renderItems.add(RetryItem(id = "club_feed_news_retry_item_id"))
                    // With 20 news and hasMore true, the list is the 20 news plus one
                    // LoadMoreItem. After a short last page hasMore is false, and no paging row
                    // follows. A page error shows the retry row instead, even while hasMore is
                    // true.
                    state.pageLoading || state.hasMore -> renderItems.add(LoadMoreItem())
                }
            }
        }
        return renderItems
    }
}
