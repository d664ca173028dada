package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel

/**
 * The list of a transfers screen: header, transfers, news and the loading, retry and error rows.
 */
internal class TagTransfersAdapter(
    onSortClick: (OffsetItemUiModel) -> Unit,
    onPlayerClick: (String) -> Unit,
    onNewsClick: (NewsFeed) -> Unit,
    onShowMoreClick: () -> Unit,
    onRetryClick: (String) -> Unit,
    onErrorRetryClick: () -> Unit,
) : ListDelegationAdapter<List<Any>>(
    TagTransfersDelegates.header(onSortClick),
    TagTransfersDelegates.transfer(onPlayerClick),
    TagTransfersDelegates.news(onNewsClick),
    TagTransfersDelegates.empty(),
    TagTransfersDelegates.showMore(onShowMoreClick),
    TagTransfersDelegates.retry(onRetryClick),
    TagTransfersDelegates.loading(),
    CommonDelegates.loadingDelegate(),
    CommonDelegates.spacingDelegate(),
    CommonDelegates.errorDelegate(onErrorRetryClick),
)
