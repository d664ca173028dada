package com.valvorix.features.feature_tournaments.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.model.TournamentItem

/**
 * onGroupClick may be null, for screens that list no groups. The item list is diffed through
 * AsyncListDiffer, so updates are applied asynchronously.
 */
internal class TournamentsAdapter(
    onGroupClick: ((String, TournamentGroupType) -> Unit)? = null,
    onTournamentClick: (TournamentItem) -> Unit,
    onRetryClick: () -> Unit
) : AsyncListDifferDelegationAdapter<ContentItem>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        CommonDelegates.retryDelegate(onRetryClick),
        CommonDelegates.spaceDelegate(),
        TournamentsDelegate.tournamentGroupDelegate(onGroupClick),
        TournamentsDelegate.tournamentItemDelegate(onTournamentClick),
        TournamentsDelegate.loaderDelegate(),
        TournamentsDelegate.emptySearchResultDelegate(),
        TournamentsDelegate.emptyTournamentListDelegate(),
        TournamentsDelegate.tournamentTitleDelegate()
    )
)
