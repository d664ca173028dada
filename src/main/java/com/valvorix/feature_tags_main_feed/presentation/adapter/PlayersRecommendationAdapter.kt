/*
 * Lists recommended players followed by a progress row in an async-diffing delegation adapter, and
 * sends player taps to onPlayerClick through the recommendation delegate.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate

/**
 * The player delegate takes view type 0 and the progress delegate takes 1; callers supply rows by
 * setting items directly.
 */
class PlayersRecommendationAdapter(
    onPlayerClick: (Any) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        PlayersRecommendationDelegate.playerRecommendationDelegate(onPlayerClick),
        CommonDelegates.progressDelegate()
    )
)
