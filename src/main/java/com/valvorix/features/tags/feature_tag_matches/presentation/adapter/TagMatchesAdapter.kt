package com.valvorix.features.tags.feature_tag_matches.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.tags.TagButtonModel
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates.TagMatchesDelegates

/**
 * Items are plain Any. Each one is drawn by the first registered delegate that accepts it, so
 * every item type put in the list needs a delegate here.
 */
internal class TagMatchesAdapter(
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
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager<List<Any>>().apply {
        // Ad list positions keep their default values
        addDelegate(
            adsDelegatesProvider.createDelegateWithPositions(
                adShownListener = adShownListener,
                adClickListener = adClickListener,
            )
        )
        /**
         * This is added after the positioned ad delegate, so that one is asked first. This one
         * only receives ad items the earlier delegate turns down.
         */
        addDelegate(adsDelegatesProvider.createDefaultDelegate())
        /**
         * Position among the delegates only matters if another delegate also accepts EmptyItem or
         * LoaderItem.
         */
        addDelegate(TagMatchesDelegates.empty())
        addDelegate(TagMatchesDelegates.loader())
        addDelegate(TagMatchesDelegates.header())
        addDelegate(TagMatchesDelegates.title())
        addDelegate(CommonMatchesItemsDelegates.filterItem(onFilterSelected))
        addDelegate(CommonMatchTeaserDelegates.matchTeaserItem(onMatchClick, onSubscriptionClick, 8))
        addDelegate(CommonMatchesItemsDelegates.loadMoreItem(loadMoreMatchesListener))
        addDelegate(CommonMatchesItemsDelegates.matchesPlaceholder())
        addDelegate(CommonTagsDelegates.tags(buttonsSwitcherListener, shareClickListener))
        addDelegate(CommonDelegates.spacingDelegate())
        addDelegate(CommonDelegates.errorDelegate(retryClickListener))
        addDelegate(CommonDelegates.loadingDelegate())
        addDelegate(CommonDelegates.retryDelegate(onLoadMoreRetryClick))
    }
)
