/*
 * Asynchronously diffed adapter with one delegate, the card variant of the short match teaser.
 * There is no ads delegate, so the list is expected to hold only teaser items.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.CommonDiffCallback

class MatchTeaserNoAdsAdapter(
    onMatchClick: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        CommonDiffCallback(),
        AdapterDelegatesManager(
            CommonMatchTeaserDelegates.matchShortTeaserCard(onMatchClick),
        ),
    )
