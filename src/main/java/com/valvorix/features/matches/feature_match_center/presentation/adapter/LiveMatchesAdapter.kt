package com.valvorix.features.matches.feature_match_center.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.features.matches.feature_match_center.presentation.adapter.delegates.MatchCenterDelegates

/**
 * AdsViewHolderFactory is the diff callback, and list updates are diffed off the main thread.
 * Every item type needs a delegate here, or the delegates manager throws when it meets that item.
 */
class LiveMatchesAdapter(
    expandableStatusChangesListener: (String) -> Unit,
    retryClickListener: () -> Unit,
    openMatchListener: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
        AdsViewHolderFactory(),
        AdapterDelegatesManager(
            MatchCenterDelegates.tournament(expandableStatusChangesListener),
            CommonMatchTeaserDelegates.matchShortTeaserItem(openMatchListener),
            AdsDelegates.adsDelegate(),
            MatchCenterDelegates.empty(),
            MatchCenterDelegates.loader(),
            CommonDelegates.errorDelegate(retryClickListener),
        ),
    )
