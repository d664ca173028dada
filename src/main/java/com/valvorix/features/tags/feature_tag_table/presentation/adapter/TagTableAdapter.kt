/*
 * Shows one mixed list of table rows in a RecyclerView: filters, ads, team headers, items and
 * footers, play-off pairs, and empty, loader, progress and error states. List updates are diffed
 * off the main thread by the AsyncListDifferDelegationAdapter, with AdsViewHolderFactory filling
 * the constructor's diffing slot. Each item is drawn by a delegate from the manager, and the click
 * callbacks passed in are forwarded to the delegates that raise them.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates.TableDelegates

/**
 * The nullable mediator goes to both the header and team-item delegates, so null reaches both of
 * them. matchClickListener is shared by team rows and play-off pairs. The manager tries delegates
 * in the order they are registered, which matters only where two delegates accept the same item.
 */
class TagTableAdapter(
    itemSelected: (Any) -> Unit,
    mediator: ScrollChangeMediator?,
    teamClickListener: (Any) -> Unit,
    pairClickListener: (Any) -> Unit,
    matchClickListener: (Any) -> Unit,
    retryClickListener: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        CommonTableDelegates.tableFilters(itemSelected),
        AdsDelegates.adsDelegate(),
        CommonTableDelegates.tableTeamHeader(mediator),
        CommonTableDelegates.tableTeamFooter(),
        CommonTableDelegates.tableTeamFooterLegends(),
        CommonTableDelegates.tableTeamItem(
            teamClickListener = teamClickListener,
            matchClickListener = matchClickListener,
            mediator = mediator,
        ),
        CommonTableDelegates.tablePlayOffPair(
            pairClickListener = pairClickListener,
            matchClickListener = matchClickListener,
        ),
        TableDelegates.emptyDelegate(),
        TableDelegates.loaderDelegate(),
        CommonDelegates.progressDelegate(),
        CommonDelegates.errorDelegate(retryClickListener),
    )
)
