package com.valvorix.features.matches.feature_match.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.StatisticsDelegates

/**
 * The ad shown and click callbacks reach only the delegate made by createDelegate.
 * openMatchListener serves both the meetings table and the last-five rows. Delegate order fixes
 * the view type ids.
 */
class StatisticsAdsDelegationAdapter(
    retryClickListener: () -> Unit,
    showMoreStatisticsListener: () -> Unit,
    openMatchListener: (Any, Any) -> Unit,
    expandLastFiveListener: (Any) -> Unit,
    adsDelegatesProvider: AdsPresenter,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        StatisticsDelegates.matchMeetingsDelegate(),
        StatisticsDelegates.matchMeetingsTableDelegate(openMatchListener),
        StatisticsDelegates.statisticsHeaderDelegate(),
        StatisticsDelegates.statisticItemDelegate(),
        StatisticsDelegates.footerDelegate(showMoreStatisticsListener),
        StatisticsDelegates.lastFiveMatchDelegate(openMatchListener),
        StatisticsDelegates.lastFiveHeaderDelegate(expandLastFiveListener),
        StatisticsDelegates.emptyDelegate(),
        MatchDelegates.loaderDelegate(),
        MatchDelegates.matchCategoryDelegate(),
        adsDelegatesProvider.createDelegate(adShownListener, adClickListener),
        CommonDelegates.errorDelegate(retryClickListener)
    )
) {
    /**
     * The list is applied asynchronously through AsyncListDiffer. Resubmitting the same list
     * instance is ignored, so build a new list for each update.
     */
    fun updateItems(data: List<Any>) {
        items = data
    }
}
