/*
 * Builds the adapter for a profile's posts tab: a List<Any> of ads, a header, post cards with
 * voting, status tags, loaders, empty states and a retry row, each drawn by the first registered
 * delegate that accepts it. Post opening, comments, reporting, editing, deletion and status clicks
 * go back to the caller through the constructor callbacks, which are handed to the delegates and
 * not stored.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileDelegates

internal class ProfilePostsAdapter(
    adsDelegatesProvider: AdsPresenter,
    openPostListener: (String) -> Unit,
    retryClickListener: () -> Unit,
    reportClickListener: (String, String?) -> Unit,
    reportDialogShownListener: (String) -> Unit,
    adShownListener: (ListItem) -> Unit,
    adClickListener: (ListItem) -> Unit,
    openCommentsListener: (String) -> Unit,
    onDeleteOwnPostClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onPostsStatusClick: (String) -> Unit,
    onAdminPostMenuClick: (CommonFeedItem<Any>) -> Unit,
    onDeleteUserPostClick: (CommonFeedItem<Any>) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager<List<Any>>().apply {
        addDelegate(adsDelegatesProvider.createDelegateWithPositions(adShownListener = adShownListener, adClickListener = adClickListener))
        /**
         * The header delegate takes no callback, so header rows are display only.
         */
        addDelegate(ProfileDelegates.postsHeaderDelegate())
        addDelegate(CommonDelegates.loaderDelegate())
        /**
         * Post cards show the edit menu item here; onDeleteOwnPostClick receives a string id,
         * while onDeleteUserPostClick and the admin menu receive the whole CommonFeedItem.
         */
        addDelegate(
            CommonPostsDelegates.postWithVote(
                openPost = openPostListener,
                reportClick = reportClickListener,
                openComments = openCommentsListener,
                reportDialogShownListener = reportDialogShownListener,
                onDeleteUserPostClick = onDeleteUserPostClick,
                onEditClick = onEditClick,
                showEditPostMenuItem = true,
                onAdminPostMenuClick = onAdminPostMenuClick,
                onDeleteOwnPostClick = onDeleteOwnPostClick
            )
        )
        /**
         * Tapping a tag passes its string to onPostsStatusClick.
         */
        addDelegate(CommonTagsDelegates.tagsDelegate(onClick = onPostsStatusClick))
        /**
         * Two empty and two loader delegates come from different factories; if both of a pair
         * accept the same item, the one registered earlier draws it, so moving these lines can
         * change which layout appears.
         */
        addDelegate(CommonPostsDelegates.emptyDelegate())
        addDelegate(CommonPostsDelegates.loaderDelegate())
        addDelegate(CommonDelegates.emptyDelegate())
        addDelegate(CommonDelegates.retryDelegate(onRetryClick = retryClickListener))
    }
)
