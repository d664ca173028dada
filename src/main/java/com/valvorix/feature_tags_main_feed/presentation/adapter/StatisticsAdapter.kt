/*
 * Shows player statistics through a single delegate that reports taps with the PlayerTagModel, and
 * diffs each list passed to updateStatistics asynchronously.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerTagModel

/**
 * With only one delegate, any item that delegate rejects makes the manager throw when its view
 * type is requested.
 */
class StatisticsAdapter(
    onPlayerClickListener: (PlayerTagModel) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager<List<Any>>(
        StatisticsDelegates.topThreePlayersStats(onPlayerClickListener)
    )
) {

    fun updateStatistics(data: List<Any>) {
        items = data
    }

}
