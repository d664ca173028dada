/*
 * Binds the club feed's mixed item list to a RecyclerView through AdapterDelegates. The list is
 * typed as Any, and each item is drawn by the first registered delegate that accepts it. New lists
 * are diffed off the main thread by AsyncListDiffer. The adapter keeps no state of its own: the
 * constructor's lambdas go straight into the delegates, which call them on user actions, so the
 * caller decides what each click does.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter

/**
 * AdsViewHolderFactory fills the library constructor's diff-callback slot, so it decides item
 * identity and content equality on list updates. Registration order matters because the manager
 * checks delegates in order: the position-aware ad delegate is consulted before the default ad
 * delegate. The post delegate is built with showBlog = true, and onLoadMore is passed as the
 * callback for when the bottom progress row becomes visible.
 */
internal class ClubFeedPostsAdapter(
    adsDelegatesProvider: AdsPresenter,
    adShownListener: (adPosition: Int) -> Unit,
    adClickListener: (adPosition: Int) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (post: PostAdItem) -> Unit,
    onBlogClick: (blogId: String) -> Unit,
    onCommentsClick: (id: String) -> Unit,
    onReportDialogShown: (postId: String) -> Unit,
    onReportReasonClick: (id: String, reasonId: String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (id: Int) -> Unit,
    onButtonSwitchClick: (category: ButtonCategory) -> Unit,
    onAdminPostMenuClick: (action: AdminActionModel) -> Unit,
    onDeletePostClick: (id: String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createDelegateWithPositions(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
        ),
        adsDelegatesProvider.createDefaultDelegate(),
        CommonDelegates.retryDelegate(onRetryClick),
        CommonDelegates.spaceDelegate(),
        CommonDelegates.loadMoreDelegate(
            onBottomProgressVisible = onLoadMore,
        ),
        CommonDelegates.loadMoreRetryDelegate(
            onLoadMoreRetryClick = onLoadMoreRetryClick,
        ),
        CommonPostsDelegates.postWithVote(
            openPostListener = onPostClick,
            reportClickListener = onReportReasonClick,
            commentsClickListener = onCommentsClick,
            reportDialogShownListener = onReportDialogShown,
            blogClickListener = onBlogClick,
            onDeleteClick = onDeletePostClick,
            showBlog = true,
            onAdminMenuClick = onAdminPostMenuClick
        ),
        CommonTagsDelegates.buttonSwitchDelegate(
            onButtonSwitchClick = onButtonSwitchClick,
        ),
        CommonPostsDelegates.loader(),
        CommonPostsDelegates.empty(),
    ),
)
