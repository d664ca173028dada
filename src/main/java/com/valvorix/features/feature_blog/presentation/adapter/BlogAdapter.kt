package com.valvorix.features.feature_blog.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.posts.Post
import com.valvorix.common.common_ui.presentation.CommonDiffCallback

/**
 * The blog page's list: the header, the posts, then the next page's loading or retry row.
 */
class BlogAdapter(
    onPostClick: (Post) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreRetryClick: (Int) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    CommonDiffCallback(),
    AdapterDelegatesManager(
        BlogDelegates.header(),
        BlogDelegates.post(onPostClick),
        CommonDelegates.loadMoreDelegate(onLoadMore),
        CommonDelegates.loadMoreRetryDelegate(onLoadMoreRetryClick),
    ),
)
