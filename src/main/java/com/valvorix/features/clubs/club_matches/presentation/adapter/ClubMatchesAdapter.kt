/*
 * RecyclerView adapter for the club matches screen that renders one heterogeneous list of Any,
 * handing each item to the delegate that accepts it while AsyncListDiffer diffs new lists on a
 * background thread. Ads, header, selection and title rows, match filters and teasers, table rows
 * and play-off pairs, plus shared spacing, loading, error, empty and retry rows, all live in that
 * single list. The constructor only routes callbacks into the delegates, so every click, retry,
 * filter or load-more action flows back to whoever creates the adapter.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.table.TableTeam
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.clubs.club_matches.presentation.adapter.delegates.ClubMatchesDelegates

/**
 * Delegates are registered in the listed order, and AdapterDelegatesManager gives each item to the
 * first one whose type check passes, so the positioned ad delegate is consulted before the default
 * ad delegate and reordering can change which row renders an item. AdsViewHolderFactory fills the
 * slot the library reserves for the diff callback or differ config. onMatchClick is shared by
 * match teasers, table team rows and play-off pairs, so one handler receives clicks from all
 * three. The bare 8 is passed positionally after two named arguments, and matchTeaserItem's
 * signature sets its meaning. mediator may be null and reaches both table header and team item
 * delegates.
 */
class ClubMatchesAdapter(
    adsDelegatesProvider: AdsPresenter,
    adShownListener: (String) -> Unit,
    adClickListener: (String) -> Unit,
    buttonsSwitcherListener: (TagButtonModel) -> Unit,
    onMatchClick: (String) -> Unit,
    retryClickListener: () -> Unit,
    loadMoreMatchesListener: () -> Unit,
    onFilterSelected: (MatchesFilterItem) -> Unit,
    onLoadMoreRetryClick: () -> Unit,
    onSubscriptionClick: (String, Boolean) -> Unit,
    shareClickListener: () -> Unit,
    itemSelected: (Any) -> Unit,
    mediator: ScrollChangeMediator?,
    teamClickListener: (TableTeam) -> Unit,
    pairClickListener: (TablePlayOffMatchUIModel) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createDelegateWithPositions(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.createDefaultDelegate(),

        ClubMatchesDelegates.header(),
        ClubMatchesDelegates.selection(),
        ClubMatchesDelegates.title(),

        CommonMatchesItemsDelegates.filterItem(
            onFilterSelected = onFilterSelected,
        ),
        CommonMatchTeaserDelegates.matchTeaserItem(
            onMatchClick = onMatchClick,
            onSubscriptionClick = onSubscriptionClick,
            8,
        ),
        CommonMatchesItemsDelegates.loadMoreItem(loadMoreMatchesListener),
        CommonMatchesItemsDelegates.matchesPlaceholder(),
        CommonTagsDelegates.tags(buttonsSwitcherListener, shareClickListener),
        CommonTableDelegates.tableFilters(itemSelected),
        CommonTableDelegates.tableTeamHeader(
            mediator = mediator,
        ),
        CommonTableDelegates.tableTeamFooter(),
        CommonTableDelegates.tableTeamFooterLegends(),
        CommonTableDelegates.tableTeamItem(
            teamClickListener = teamClickListener,
            matchClickListener = onMatchClick,
            mediator = mediator,
        ),
        CommonTableDelegates.tablePlayOffPair(
            pairClickListener = pairClickListener,
            matchClickListener = onMatchClick,
        ),

        CommonDelegates.spacingDelegate(),
        CommonDelegates.loadingDelegate(),
        CommonDelegates.errorDelegate(retryClickListener),
        CommonDelegates.emptyDelegate(),
        CommonDelegates.loadMoreRetryDelegate { onLoadMoreRetryClick() },
    ),
)
