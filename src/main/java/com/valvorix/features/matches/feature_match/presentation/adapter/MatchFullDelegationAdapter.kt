package com.valvorix.features.matches.feature_match.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.BroadcastDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchArrangementDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchEventsDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.MatchMainEventsDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.TableDelegates
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.matchLineUpPlayerDelegate
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.penaltyLineDelegate

/**
 * Delegates are tried top to bottom, and the first one that accepts an item renders it. View type
 * ids are assigned by position, so inserting or reordering entries renumbers them. Every submitted
 * item needs a matching delegate here. The first argument serves as the DiffUtil item callback.
 * mediator may be null and is shared by the table header and table row delegates.
 * playerClickListener serves both the line-up player and arrangement player delegates.
 * playerPreviewClickListener serves the penalty line and all three main-event delegates.
 * openMatchListener serves both the meetings table and the last-five rows. The ads presenter
 * supplies two separate delegates.
 */
class MatchFullDelegationAdapter(
    mediator: ScrollChangeMediator?,
    adsDelegatesProvider: AdsPresenter,
    matchEventShowMore: () -> Unit,
    teamPreviewClickListener: (Any) -> Unit,
    playerPreviewClickListener: (Any) -> Unit,
    teamLineUpSwitcherListener: (Any) -> Unit,
    tabSelectedListener: (Any) -> Unit,
    retryClickListener: () -> Unit,
    openMatchListener: (Any, Any) -> Unit,
    showMoreStatisticsListener: () -> Unit,
    expandLastFiveListener: (Any) -> Unit,
    playerClickListener: (Any) -> Unit,
    teamClickListener: (Any) -> Unit,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    stadiumClickListener: (Any) -> Unit,
    refereeClickListener: (Any) -> Unit,
    openTournamentClickListener: (Any) -> Unit,
    changeSubscriptionStatusListener: (Any, Any) -> Unit,
    pairClickListener: (Any) -> Unit,
    matchClickListener: (Any) -> Unit,
    broadcastButtonClickListener: (Any) -> Unit,
    broadcastShowMoreClickListener: () -> Unit,
    shareClickListener: (Any) -> Unit,
    itemSelected: (Any) -> Unit,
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
        MatchDelegates.penaltyLineDelegate(playerPreviewClickListener),
        MatchDelegates.matchInformationDelegate(
            stadiumClickListener,
            refereeClickListener
        ),
        MatchDelegates.matchShortInfoDelegate(openTournamentClickListener),
        MatchDelegates.subscriptionDelegate(shareClickListener, changeSubscriptionStatusListener),
        BroadcastDelegates.broadcastStatus(),
        BroadcastDelegates.broadcastMessage(),
        BroadcastDelegates.broadcastButtons(broadcastButtonClickListener),
        BroadcastDelegates.broadcastShowMore(broadcastShowMoreClickListener),
        BroadcastDelegates.header(),
        BroadcastDelegates.empty(),
        MatchEventsDelegates.headerDelegate(),
        MatchEventsDelegates.goalHomeItemDelegate(),
        MatchEventsDelegates.goalAwayItemDelegate(),
        MatchEventsDelegates.changeHomeItemDelegate(),
        MatchEventsDelegates.changeAwayItemDelegate(),
        MatchEventsDelegates.awayItemDelegate(),
        MatchEventsDelegates.homeItemDelegate(),
        MatchEventsDelegates.footerDelegate(matchEventShowMore),
        MatchMainEventsDelegates.matchEventChangeDelegate(playerPreviewClickListener),
        MatchMainEventsDelegates.matchEventGoalDelegate(playerPreviewClickListener),
        MatchMainEventsDelegates.matchEventCardDelegate(playerPreviewClickListener),
        StatisticsDelegates.matchMeetingsDelegate(),
        StatisticsDelegates.matchMeetingsTableDelegate(openMatchListener),
        StatisticsDelegates.statisticsHeaderDelegate(),
        StatisticsDelegates.statisticItemDelegate(),
        StatisticsDelegates.footerDelegate(showMoreStatisticsListener),
        StatisticsDelegates.lastFiveMatchDelegate(openMatchListener),
        StatisticsDelegates.lastFiveHeaderDelegate(expandLastFiveListener),
        TableDelegates.createHeaderDelegate(),
        CommonTableDelegates.tableFilters(itemSelected),
        CommonTableDelegates.tableTeamHeader(mediator),
        CommonTableDelegates.tableTeamFooter(),
        CommonTableDelegates.tableTeamFooterLegends(),
        CommonTableDelegates.tableTeamItem(
            teamClickListener,
            matchClickListener,
            mediator
        ),
        CommonTableDelegates.tablePlayOffPair(pairClickListener, matchClickListener),
        MatchArrangementDelegates.playerDelegate(playerClickListener),
        MatchDelegates.emptyDelegate(),
        MatchDelegates.emptyLineUpDelegate(),
        MatchDelegates.loaderDelegate(),
        adsDelegatesProvider.createDelegate(adShownListener, adClickListener),
        adsDelegatesProvider.createNativeDelegate(),
        CommonDelegates.errorDelegate(retryClickListener)
    )
) {
    // The setter hands the list to AsyncListDiffer, so diffing runs in the background and the list
    // appears later, not on return. Don't mutate a list after passing it in. Pass a new instance
    // each time, because the same instance is ignored.
    fun updateItems(data: List<Any>) {
        items = data
    }
}
