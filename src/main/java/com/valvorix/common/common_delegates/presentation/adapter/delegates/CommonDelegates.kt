/*
 * Builds the adapter delegates for rows that any list can mix in: loading, empty and spacing
 * placeholders, a paging trigger, and error rows with a retry button. Each function returns a new
 * delegate that matches one item class. The paging and retry delegates only forward to callbacks
 * the screen passes in, so fetching data and replacing rows stay with the caller.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CommonErrorBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.RetryItem
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel

/**
 * The rows every list shares: loading, paging, empty, error and retry states, and spaces.
 */
object CommonDelegates {

    /**
     * LoaderItem, LoadingItem and LoadingItem2 each get their own delegate but all inflate the
     * same common_loading layout. They differ only in which item class they match, and none has a
     * bind step.
     */
    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoaderItem, Any>(R.layout.common_loading) {}

    fun loadingDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadingItem, Any>(R.layout.common_loading) {}

    fun progressDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadingItem2, Any>(R.layout.common_loading) {}

    /**
     * A paging row: each time it is bound (it has come into view at the list's end) the next page
     * is asked for.
     */
    fun loadMoreDelegate(onBottomProgressVisible: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegate<LoadMoreItem, Any>(R.layout.common_loading) {
            // This runs on every bind, not once per item. A rebind of the same row after a change
            // notification asks again, so the callback has to tolerate repeated calls while a page
            // is already loading.
            bind { onBottomProgressVisible() }
        }

    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyItem, Any>(R.layout.common_empty) {}

    fun spaceDelegate(): AdapterDelegate<List<Any>> = spacingDelegate()

    fun spacingDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<VerticalSpaceUIModel, Any>(R.layout.common_space) {
            bind {
                // The height is set on every bind because a recycled row keeps the height of the
                // item it showed before. Reassigning layoutParams, instead of only mutating them,
                // makes the view lay out again with the new height.
                itemView.layoutParams = itemView.layoutParams.apply {
                    height = context.dpToPx(item.sizeDp)
                }
            }
        }

    fun errorDelegate(retryClickListener: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ErrorContentItem, Any, CommonErrorBinding>(
            { inflater, root -> CommonErrorBinding.inflate(inflater, root, false) }
        ) {
            // The listener is set once, when the holder is created. It ignores which item is
            // bound, since every row of this kind retries the same way.
            binding.btnRetry.setOnClickListener { retryClickListener() }
        }

    /**
     * The error row of a paged list; retry hands on the position range of the row that failed.
     */
    fun errorDelegate(onRetryClick: (ClosedRange<Int>) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ErrorContentItem, Any, CommonErrorBinding>(
            { inflater, root -> CommonErrorBinding.inflate(inflater, root, false) }
        ) {
            binding.btnRetry.setOnClickListener {
                // The position is read when the button is clicked, not when the row is bound, so
                // it is the row's current place: a row at position 7 hands on 7..7. If the row has
                // already left the adapter, RecyclerView reports NO_POSITION (-1), giving -1..-1.
                onRetryClick(bindingAdapterPosition..bindingAdapterPosition)
            }
        }

    /**
     * The row of a page that failed to load; retry hands on the row's position.
     */
    fun loadMoreRetryDelegate(onLoadMoreRetryClick: (Int) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<RetryItem, Any, CommonErrorBinding>(
            { inflater, root -> CommonErrorBinding.inflate(inflater, root, false) }
        ) {
            // As above, the position is read at click time, so the callback gets the index the
            // retry row holds now, for example 12 for the thirteenth row.
            binding.btnRetry.setOnClickListener { onLoadMoreRetryClick(bindingAdapterPosition) }
        }

    /**
     * This matches ErrorContentItem, like both errorDelegate overloads, but its listener hands on
     * no position.
     */
    fun retryDelegate(onRetryClick: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ErrorContentItem, Any, CommonErrorBinding>(
            { inflater, root -> CommonErrorBinding.inflate(inflater, root, false) }
        ) {
            binding.btnRetry.setOnClickListener { onRetryClick() }
        }
}
