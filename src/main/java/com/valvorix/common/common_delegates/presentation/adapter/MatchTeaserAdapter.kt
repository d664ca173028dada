/*
 * Adapter for a list that mixes short match teaser items and ad items, diffed asynchronously with
 * CommonDiffCallback. Each delegate handles its own item type, and onMatchClick is handed to the
 * teaser item delegate.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.CommonDiffCallback
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates

class MatchTeaserAdapter(
    onMatchClick: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        CommonDiffCallback(),
        AdapterDelegatesManager(
            CommonMatchTeaserDelegates.matchShortTeaserItem(onMatchClick),
            AdsDelegates.adsDelegate(),
        ),
    )
