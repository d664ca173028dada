/*
 * Prepares one view holder for a home-side event card by resolving three drawables and two strings
 * from the holder's resources. It then registers a MatchEventCardHomeItemBinder built from them as
 * the holder's bind action. The lookups run once, when invoke sets the holder up, so every later
 * bind of that holder reuses the same drawable and string values.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.matches.feature_match.R
import com.valvorix.common.common_resources.R as common_resourcesR
import com.valvorix.common.common_strings.R as common_stringsR

private object MatchEventCardHomeItemDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        val paddingFilled = adapterDelegate.getDrawable(R.drawable.match_event_card_filled)
        val paddingEmpty = adapterDelegate.getDrawable(common_resourcesR.drawable.icon_ellipsis)
        val linesDrawable = adapterDelegate.getDrawable(R.drawable.match_event_card_lines)
        val removedText = adapterDelegate.getString(common_stringsR.string.removed_player)
        val addedText = adapterDelegate.getString(common_stringsR.string.added_player)

        // Arguments are passed by name, so the order used here need not follow the constructor's
        // parameter order.
        adapterDelegate.bind(
            MatchEventCardHomeItemBinder(
                adapterDelegate = adapterDelegate,
                paddingFilled = paddingFilled,
                removedPlayerText = removedText,
                paddingEmpty = paddingEmpty,
                addedPlayerText = addedText,
                linesDrawable = linesDrawable,
            )
        )
    }
}
