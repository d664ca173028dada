/*
 * Assembles the club feed list adapter from the adapterdelegates library, which shows a mixed list
 * of ads, news, posts, rate-us prompts, loaders and retry or empty rows. For each item the
 * AdapterDelegatesManager uses the first delegate, in registration order, whose type check accepts
 * it, so the order of the list below decides ties. The AdsViewHolderFactory instance sits in the
 * constructor slot where this adapter class takes its DiffUtil item callback. AsyncListDiffer then
 * compares items off the main thread when a new list is set. Ad impression and click callbacks go
 * only to the positioned ad delegate. Retry and pagination callbacks go to the common delegates.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonPostsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.RateUsDelegate
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_ui.presentation.AdsViewHolderFactory
import com.valvorix.core.core_ads.presentation.AdsPresenter

/**
 * Every constructor parameter is used only in the superclass call and none is stored, so a
 * callback cannot be swapped after construction. The post delegate always gets showBlog set to
 * true. Both the common empty delegate and the news empty delegate are registered, and the earlier
 * one wins whenever both accept an item.
 */
class ClubFeedItemDelegates(
    adsDelegatesProvider: AdsPresenter,
    adShownListener: (AdsMetadataCompose) -> Unit,
    adClickListener: (AdsMetadataCompose) -> Unit,
    onRetryClick: () -> Unit,
    onPostClick: (PostAdItem) -> Unit,
    onReportDialogShown: (String) -> Unit,
    onReportReasonClick: (String, String) -> Unit,
    onBlogClick: (String) -> Unit,
    onNewsClick: (String, Int) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (Int) -> Unit,
    rateUsPositiveClick: () -> Unit,
    rateUsNegativeClick: () -> Unit,
    rateUsCloseClick: () -> Unit,
    onAdminPostMenuClick: (AdminActionModel) -> Unit,
    onDeletePostClick: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    AdsViewHolderFactory(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createDelegateWithPositions(adShownListener = adShownListener, adClickListener = adClickListener),
        adsDelegatesProvider.createDefaultDelegate(),
        adsDelegatesProvider.createFooterDelegate(),
        CommonDelegates.retryDelegate(onRetryClick),
        CommonDelegates.emptyDelegate(),
        CommonDelegates.loadMoreDelegate(onLoadMore),
        CommonDelegates.loadMoreRetryDelegate(onLoadMoreRetryClick),
        CommonNewsDelegates.newsDelegate(onNewsClick = onNewsClick, onNewsCommentsClick = onNewsCommentsClick),
        CommonPostsDelegates.postWithVote(
            openPostListener = onPostClick,
            reportClickListener = onReportReasonClick,
            commentsClickListener = onPostCommentsClick,
            reportDialogShownListener = onReportDialogShown,
            blogClickListener = onBlogClick,
            onDeleteClick = onDeletePostClick,
            showBlog = true,
            onAdminMenuClick = onAdminPostMenuClick
        ),
        RateUsDelegate.delegate(
            onRateUsPositiveClick = rateUsPositiveClick,
            onRateUsNegativeClick = rateUsNegativeClick,
            onRateUsCloseClick = rateUsCloseClick
        ),
        CommonNewsDelegates.emptyDelegate(),
        CommonNewsDelegates.loaderDelegate()
    )
)
