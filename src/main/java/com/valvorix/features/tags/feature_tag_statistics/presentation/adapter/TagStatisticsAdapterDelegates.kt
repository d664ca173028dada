/*
 * Builds the RecyclerView adapter for the tag statistics list. It registers one delegate per row
 * kind and passes the caller's lambdas into them, so clicks, ad visibility and season or
 * tournament picks reach the screen without the adapter holding state. AdsViewHolderFactory fills
 * the library's item-diffing slot, so list updates submitted to this adapter are compared through
 * it off the main thread.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.common.common_models.domain.season.Season2
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.tags.feature_tag_statistics.presentation.adapter.delegates.PersonStatisticsDelegates

/**
 * AdapterDelegatesManager hands each item to the first registered delegate whose isForViewType
 * accepts it, so the listed order matters when two delegates accept the same item. The error row's
 * retry button calls onQuestionClick.
 */
class TagStatisticsAdapterDelegates(
    adsPresenter: AdsPresenter,
    adShow: (String) -> Unit,
    adClick: (String) -> Unit,
    seasonSelected: (Season2) -> Unit,
    tournamentSelected: (MatchTournamentModel) -> Unit,
    openMatch: (String) -> Unit,
    onQuestionClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        adsPresenter
            .createDelegateWithPositions(adShownListener = adShow, adClickListener = adClick),
        PersonStatisticsDelegates.headerDelegate(),
        PersonStatisticsDelegates.statisticsPlayerHeaderDelegate(),
        PersonStatisticsDelegates.statisticsPlayerHeaderSecondDelegate(),
        PersonStatisticsDelegates.statisticsPlayerItemDelegate(openMatch),
        PersonStatisticsDelegates.statisticsPlayerFooterDelegate(),
        PersonStatisticsDelegates.loaderDelegate(),
        PersonStatisticsDelegates.emptyDelegate(),
        PersonStatisticsDelegates.seasonsAndTournamentsSelectorDelegate(seasonSelected, tournamentSelected),
        CommonDelegates.errorDelegate(retryClickListener = onQuestionClick),
    ),
)
