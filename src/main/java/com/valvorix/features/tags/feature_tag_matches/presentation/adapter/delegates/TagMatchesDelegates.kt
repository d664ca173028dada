package com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.features.tags.feature_tag_matches.R
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoaderItem

/**
 * The empty and loader rows show only their static layouts. The empty bind blocks read nothing from the item.
 */
object TagMatchesDelegates {
    fun empty() = adapterDelegate<EmptyItem, Any>(R.layout.item_tag_matches_empty) { }

    fun loader() = adapterDelegate<LoaderItem, Any>(R.layout.item_tag_matches_loader) { }

    /** The place of the header banner at the top of the list. */
    fun header() = adapterDelegate<AdsHeaderBannerUIModel, Any>(R.layout.item_tag_matches_header) { }

    /** A tournament's title over its matches. */
    fun title() = adapterDelegate<MatchesHeaderUIModel, Any>(R.layout.item_tag_matches_title) {
        bind { (itemView as TextView).text = item.title }
    }
}
