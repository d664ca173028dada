/*
 * Adapter delegates for the club matches list, each bound to one item type and one layout. The
 * header and empty-screen rows show their layouts as they are and bind no data; only the title row
 * writes text.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyScreenItem

object ClubMatchesDelegates {

    /** The place of the header banner at the top of the list. */
    fun header() = adapterDelegate<AdsHeaderBannerUIModel, Any>(R.layout.item_club_matches_header) {}

    /** The message that stands for the whole screen when there is nothing to show. */
    fun selection() = adapterDelegate<EmptyScreenItem, Any>(R.layout.item_club_matches_empty_c2) {}

    /** A tournament's title over its matches. */
    fun title() = adapterDelegate<MatchesHeaderUIModel, Any>(R.layout.item_club_matches_title_c2) {
        // The layout's root view must itself be a TextView, or the cast throws.
        bind { (itemView as TextView).text = item.title }
    }
}
