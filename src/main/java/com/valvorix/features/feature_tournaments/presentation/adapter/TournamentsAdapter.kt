package com.valvorix.features.feature_tournaments.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

/**
 * onGroupClick may be null, for screens that list no groups. The item list is diffed through
 * AsyncListDiffer, so updates are applied asynchronously.
 */
internal class TournamentsAdapter(
    onGroupClick: ((String, TournamentGroupType) -> Unit)? = null,
    onTournamentClick: (String) -> Unit,
    onRetryClick: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        CommonDelegates.errorDelegate(onRetryClick),
        CommonDelegates.spacingDelegate(),
        TournamentsDelegate.tournamentGroup(onGroupClick),
        TournamentsDelegate.tournamentItem(onTournamentClick),
        TournamentsDelegate.loader(),
        TournamentsDelegate.emptySearchResult(),
        TournamentsDelegate.emptyTournamentList(),
        TournamentsDelegate.tournamentTitle()
    )
)
