package com.valvorix.features.matches.feature_match.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchArrangementDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.matchLineUpPlayerDelegate

/**
 * Delegate order sets both view type ids and match priority: the first delegate that accepts an
 * item renders it. playerClickListener is shared by the line-up player and arrangement player
 * delegates. The first argument is the DiffUtil item callback.
 */
class MatchLineUpDelegationAdapter(
    teamPreviewClickListener: (Any) -> Unit,
    teamLineUpSwitcherListener: (Any) -> Unit,
    tabSelectedListener: (Any) -> Unit,
    retryClickListener: () -> Unit,
    playerClickListener: (Any) -> Unit,
    openTournamentClickListener: (Any) -> Unit,
    changeSubscriptionStatusListener: (Any, Any) -> Unit,
    shareClickListener: (Any) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        MatchDelegates.matchMainCardDelegate(teamPreviewClickListener),
        MatchDelegates.matchCategoryDelegate(),
        MatchDelegates.matchTabsDelegate(tabSelectedListener),
        MatchDelegates.matchTeamButtonsDelegate(teamLineUpSwitcherListener),
        MatchDelegates.matchLineUpHeaderDelegate(),
        MatchDelegates.matchLineUpPlayerDelegate(playerClickListener),
        MatchDelegates.matchTimelineDelegate(),
        MatchDelegates.matchShortInfoDelegate(openTournamentClickListener),
        MatchDelegates.subscriptionDelegate(shareClickListener, changeSubscriptionStatusListener),
        MatchArrangementDelegates.playerDelegate(playerClickListener),
        MatchDelegates.emptyDelegate(),
        MatchDelegates.loaderDelegate(),
        MatchDelegates.emptyLineUpDelegate(),
        CommonDelegates.errorDelegate(retryClickListener)
    )
) {
    /**
     * This is diffed asynchronously by AsyncListDiffer. Pass a new list each time and leave it
     * unmodified afterwards.
     */
    fun updateItems(data: List<Any>) {
        items = data
    }
}
