/*
 * Provides this feature's delegates that inflate fixed layouts for EmptyItem and LoadingItem2
 * rows.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoadingItem2
import com.valvorix.features.tags.feature_tag_table.R

object TableDelegates {

    // Static layouts: nothing to bind
    fun emptyDelegate() = adapterDelegate<EmptyItem, Any>(
        R.layout.item_table_empty
    ) {}

    /**
     * Accepts only LoadingItem2, so any other item type is left to the adapter's remaining
     * delegates.
     */
    fun loaderDelegate() = adapterDelegate<LoadingItem2, Any>(
        R.layout.item_table_loader
    ) {}
}
