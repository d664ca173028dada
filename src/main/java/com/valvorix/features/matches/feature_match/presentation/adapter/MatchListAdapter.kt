/*
 * Builds the list adapter for the match table screen. Each item list passed to updateItems goes to
 * AsyncListDifferDelegationAdapter, which diffs it against the current list with
 * CommonDiffCallback off the main thread. Each resulting item is then drawn by whichever
 * registered delegate accepts its type. The constructor callbacks are only forwarded to delegates,
 * and the same mediator instance goes to both the team header and team item delegates.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_ui.presentation.CommonDiffCallback
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.features.matches.feature_match.presentation.adapter.delegates.TableDelegates

internal class MatchListAdapter(
    itemSelected: (Any) -> Unit,
    mediator: ScrollChangeMediator,
    retryClickListener: () -> Unit,
    teamClickListener: (Any) -> Unit,
    pairClickListener: (Any) -> Unit,
    matchClickListener: (Any) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        CommonDiffCallback(),
        AdapterDelegatesManager(
            TableDelegates.createHeaderDelegate(),
            TableDelegates.createEmptyDelegate(),
            TableDelegates.createLoaderDelegate(),
            CommonDelegates.errorDelegate(retryClickListener),
            CommonTableDelegates.tableFilters(itemSelected),
            CommonTableDelegates.tableTeamHeader(mediator),
            CommonTableDelegates.tableTeamFooter(),
            CommonTableDelegates.tableTeamFooterLegends(),
            CommonTableDelegates.tableTeamItem(teamClickListener, matchClickListener, mediator),
            CommonTableDelegates.tablePlayOffPair(pairClickListener, matchClickListener),
        ),
    ) {

    /**
     * Assigning items submits the list to the async differ rather than refreshing at once, so the
     * caller should not mutate the list after passing it in.
     */
    fun updateItems(data: List<Any>) {
        items = data
    }
}
