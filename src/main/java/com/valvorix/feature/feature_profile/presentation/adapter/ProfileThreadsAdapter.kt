/*
 * Builds the adapter for a profile's threads and notifications list, registering delegates for
 * ads, a load-more row, error, empty and retry rows, notification headers, notifications, a
 * profile item and notification threads. Two retry paths exist: the error row hands onRetryClick a
 * ClosedRange<Int>, while the retry row calls retryClickListener with nothing.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileNotificationsDelegates

internal class ProfileThreadsAdapter(
    adsDelegatesProvider: AdsPresenter,
    retryClickListener: () -> Unit,
    adShownListener: (ListItem) -> Unit,
    adClickListener: (ListItem) -> Unit,
    openThreadListener: (String) -> Unit,
    onDiscussionsBottomProgressVisible: () -> Unit,
    onRetryClick: (ClosedRange<Int>) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager<List<Any>>().apply {
        addDelegate(adsDelegatesProvider.createDelegateWithPositions(adShownListener = adShownListener, adClickListener = adClickListener))
        /**
         * The load-more row receives onDiscussionsBottomProgressVisible, a callback that takes no
         * arguments.
         */
        addDelegate(CommonDelegates.loadMoreDelegate(onDiscussionsBottomProgressVisible))
        addDelegate(CommonDelegates.errorDelegate(onRetryClick))
        addDelegate(CommonDelegates.emptyDelegate())
        /**
         * Only the thread rows take a click callback; header, notification and profile rows are
         * registered without one.
         */
        addDelegate(ProfileNotificationsDelegates.notificationHeaderDelegate())
        addDelegate(ProfileNotificationsDelegates.notificationDelegate())
        addDelegate(ProfileDelegates.profileDelegate())
        addDelegate(ProfileNotificationsDelegates.notificationThreadDelegate(openThreadListener))
        addDelegate(CommonDelegates.retryDelegate(onRetryClick = retryClickListener))
    }
)
