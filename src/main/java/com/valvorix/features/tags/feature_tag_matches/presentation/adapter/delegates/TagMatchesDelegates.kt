package com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.tags.feature_tag_matches.R
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoaderItem

/**
 * Both rows show only their static layouts. The empty bind blocks read nothing from the item.
 */
object TagMatchesDelegates {
    fun empty() = adapterDelegate<EmptyItem, Any>(R.layout.item_tag_matches_empty) { }

    fun loader() = adapterDelegate<LoaderItem, Any>(R.layout.item_tag_matches_loader) { }
}
