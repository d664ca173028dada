/*
 * Turns a main feed state into the adapter's rows: one placeholder row when loading, failed or
 * empty, otherwise the items followed by trailing rows.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.RateUsItem
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState

internal class ClubFeedMainUIMapper(
    private val adBookmakersWidgetUIMapper: AdsBookmakersListMapper,
) {

    /**
     * Loading wins over error, and error over content. The rate-us card follows the items, then
     * the paging row: retry after a failed page, else the row that asks for the next page.
     */
    fun toRenderItems(state: ClubFeedMainState): List<Any> {
        val renderItems = mutableListOf<Any>()
        when {
            state.loading -> renderItems.add(LoadingItem2())
            state.error -> renderItems.add(ErrorContentItem())
            // An empty list gets its own row only when the feed is neither loading nor failed.
            state.items.isEmpty() -> renderItems.add(EmptyItem())
            else -> {
                renderItems.addAll(state.items)
                if (state.showRateUs) renderItems.add(RateUsItem())
                // E.g. 3 items with showRateUs and hasMore give 5 rows ending in RateUsItem and
                // LoadMoreItem; with no page flag and no hasMore, nothing follows the items or
                // rate-us card.
                when {
                    state.pageError -> renderItems.add(RetryItem(id = "club_feed_main_retry_item_id"))
                    state.pageLoading || state.hasMore -> renderItems.add(LoadMoreItem())
                }
            }
        }
        return renderItems
    }
}
