package com.valvorix.features.matches.feature_match.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.BroadcastDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchDelegates

/**
 * Delegates are tried in the order listed, and the first one that accepts an item renders it. View
 * type ids follow list position, so reordering the list renumbers them. The first constructor
 * argument serves as the DiffUtil item callback.
 */
class MatchDetailsDelegationAdapter(
    teamPreviewClickListener: (Any) -> Unit,
    broadcastButtonClickListener: (Any) -> Unit,
    broadcastSortChanged: (Any) -> Unit,
    showMoreClickListener: () -> Unit,
    openTournamentClickListener: (Any) -> Unit,
    retryClickListener: () -> Unit,
    changeSubscriptionStatusListener: (Any, Any) -> Unit,
    shareClickListener: (Any) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        MatchDelegates.matchMainCardDelegate(teamPreviewClickListener),
        MatchDelegates.matchTimelineDelegate(),
        MatchDelegates.matchShortInfoDelegate(openTournamentClickListener),
        MatchDelegates.subscriptionDelegate(shareClickListener, changeSubscriptionStatusListener),
        BroadcastDelegates.broadcastStatus(),
        BroadcastDelegates.broadcastMessage(),
        BroadcastDelegates.broadcastButtons(broadcastButtonClickListener),
        BroadcastDelegates.broadcastSortSelector(broadcastSortChanged),
        BroadcastDelegates.broadcastShowMore(showMoreClickListener),
        BroadcastDelegates.header(),
        BroadcastDelegates.empty(),
        MatchDelegates.emptyDelegate(),
        MatchDelegates.loaderDelegate(),
        CommonDelegates.errorDelegate(retryClickListener)
    )
) {
    /**
     * The list goes to AsyncListDiffer, which diffs in the background and applies the result
     * later. Pass a fresh list each time, because resubmitting the same instance is ignored.
     */
    fun updateItems(data: List<Any>) {
        items = data
    }
}
