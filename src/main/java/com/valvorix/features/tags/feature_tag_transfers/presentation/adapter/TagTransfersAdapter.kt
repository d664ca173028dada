/*
 * Builds the transfers list adapter from adapter delegates, one per row type, and connects each
 * row's clicks to the callbacks the screen passes in. The news row delegate is added after
 * construction, and a news row coming into view reports its id.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonNewsDelegates
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.OffsetItemUiModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SeasonFilterUiModel

/**
 * The list of a transfers screen: header, transfers, news and the loading, retry and error rows.
 * The window and filter controls of the header are there where the screen passes them.
 */
internal class TagTransfersAdapter(
    onSortClick: (OffsetItemUiModel) -> Unit,
    onPlayerClick: (String) -> Unit,
    onNewsClick: (NewsFeed) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
    private val onNewsTitleVisible: (String) -> Unit,
    onShowMoreClick: () -> Unit,
    onRetryClick: (String) -> Unit,
    onErrorRetryClick: () -> Unit,
    onWindowClick: ((SeasonFilterUiModel) -> Unit)? = null,
    onFilterClick: (() -> Unit)? = null,
) : ListDelegationAdapter<List<Any>>(
    TagTransfersDelegates.header(onSortClick, onWindowClick, onFilterClick),
    TagTransfersDelegates.transfer(onPlayerClick),
    TagTransfersDelegates.empty(),
    TagTransfersDelegates.showMore(onShowMoreClick),
    TagTransfersDelegates.retry(onRetryClick),
    TagTransfersDelegates.loading(),
    CommonDelegates.loadingDelegate(),
    CommonDelegates.spacingDelegate(),
    CommonDelegates.errorDelegate(onErrorRetryClick),
) {

    /**
     * The news click gets a position and reads the item at that position from items as a NewsFeed,
     * so a clicked news row must be backed by a NewsFeed there.
     */
    init {
        // The news rows of the other news lists: the title, and the comments count that opens the comments.
        delegatesManager.addDelegate(
            CommonNewsDelegates.newsDelegate(
                onNewsClick = { _, position -> onNewsClick(items!![position] as NewsFeed) },
                onNewsCommentsClick = onNewsCommentsClick,
            )
        )
    }

    /**
     * A news row coming into view reports its title as seen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // super runs before the report. A holder without a valid position finds no item through
        // getOrNull and reports nothing, and only NewsFeed rows report at all. The report repeats
        // each time a news row is attached again, for example after it scrolls away and back.
        super.onViewAttachedToWindow(holder)
        (items?.getOrNull(holder.bindingAdapterPosition) as? NewsFeed)?.let { onNewsTitleVisible(it.id) }
    }
}
