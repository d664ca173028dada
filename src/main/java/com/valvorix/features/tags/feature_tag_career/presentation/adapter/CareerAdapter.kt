package com.valvorix.features.tags.feature_tag_career.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory

/**
 * The career tab's list: play history, positions and trophies rows, the loader and the error.
 */
class CareerAdapter(
    itemClickListener: (String) -> Unit,
    retryClickListener: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        CareerDelegates.playHistoryTitle(),
        CareerDelegates.sectionHeader(),
        CareerDelegates.team(itemClickListener),
        CareerDelegates.season(itemClickListener),
        CareerDelegates.tournament(),
        CareerDelegates.columnTitles(),
        CareerDelegates.positionsTitle(),
        CareerDelegates.position(),
        CareerDelegates.positionsPitch(),
        CareerDelegates.trophiesDivider(),
        CareerDelegates.trophiesHeader(),
        CareerDelegates.trophiesTeam(itemClickListener),
        CareerDelegates.trophiesTournament(),
        CareerDelegates.trophiesTitle(),
        CommonDelegates.spacingDelegate(),
        CommonDelegates.loadingDelegate(),
        CommonDelegates.errorDelegate(retryClickListener),
    ),
)
