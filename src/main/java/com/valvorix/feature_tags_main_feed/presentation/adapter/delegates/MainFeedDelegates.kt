/*
 * Builds the main feed's two static header rows with the adapter-delegates DSL; both bind blocks
 * are empty, so each row only inflates its layout and shows no item data.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.feature_tags_main_feed.R

/**
 * Each call returns a new delegate instance, so every adapter that uses these gets its own.
 */
object MainFeedDelegates {
    // Header for main feed
    fun createHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<FeedHeaderItem, Any>(
            layout = R.layout.item_main_feed_header,
            on = { item, _, _ -> item is FeedHeaderItem },
            block = {},
        )

    // Teaser header; never matches any item
    fun createTeaserHeaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<Any, Any>(
            layout = R.layout.item_main_feed_teaser_header,
            on = { _, _, _ -> false },
            block = {},
        )
}
