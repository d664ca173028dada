/*
 * A scroll listener for paging: it watches scroll steps and asks for more data at the end of the
 * list.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a downward scroll shows the last item of a linear list.
 */
class LoadMoreScrollListener(
    private val onLoadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and scrolls of zero distance never load.
        if (dy <= 0) return
        // With any layout manager other than a LinearLayoutManager this listener does nothing.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // This fires on every downward scroll step while the last item is visible, so onLoadMore
        // can be called many times before new items arrive. With itemCount 20, it fires once
        // position 19 shows.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) onLoadMore()
    }
}
