/*
 * Builds three adapter delegates for table lists: a text header, an empty placeholder and a
 * loader. Each delegate links its layout or binding, its inflater or view creator, and its config
 * object to a type check on the item.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.common.common_models.domain.TableHeaderItem
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.TextViewBinding

object TableDelegates {
    /**
     * The header uses view binding. Its on lambda ignores the list and position, so this delegate
     * claims an item only when the item is a TableHeaderItem.
     */
    fun createHeaderDelegate() = adapterDelegateViewBinding<TableHeaderItem, Any, TextViewBinding>(
        viewBinding = TableHeaderBindingFactory,
        block = TableHeaderConfig,
        layoutInflater = TableHeaderInflater,
        on = { item: Any, _, _ ->
            item is TableHeaderItem
        },
    )

    /**
     * The empty and loader rows inflate plain layouts with no binding, and their config blocks
     * bind nothing. Each row is chosen only by the item's runtime type.
     */
    fun createEmptyDelegate() = adapterDelegate<EmptyItem, Any>(
        layout = R.layout.item_empty,
        block = EmptyItemConfig,
        layoutInflater = EmptyItemViewCreator,
        on = { item: Any, _, _ ->
            item is EmptyItem
        },
    )

    fun createLoaderDelegate() = adapterDelegate<LoadingItem2, Any>(
        layout = R.layout.item_loader,
        block = LoaderItemConfig,
        layoutInflater = LoaderItemViewCreator,
        on = { item: Any,
               _,
               _,
            ->
            item is LoadingItem2
        },
    )
}
