/*
 * Sets up the footer row of a match event list as a single action button. Tapping it calls
 * matchEventShowMore. The item's showMoreButton flag decides whether it is visible, and its
 * isExpanded flag decides its label.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.matches.feature_match.databinding.ButtonBarBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchEventFooterItem
import com.valvorix.common.common_strings.R as common_stringsR

internal class MatchEventFooterBinder(
    private val matchEventShowMore: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Both labels are looked up once per holder and reused on every bind.
        val showMore = adapterDelegate.getString(common_stringsR.string.show_more)
        val showLess = adapterDelegate.getString(common_stringsR.string.show_less)
        val button = (adapterDelegate.binding as ButtonBarBinding).actionButton
        // The listener is attached once, when the holder is set up, rather than on each bind; the
        // callback receives no item or position.
        button.setOnClickListener {
            matchEventShowMore()
        }
        adapterDelegate.bind {
            button.setViewVisibility(
                visible = (adapterDelegate.item as MatchEventFooterItem).showMoreButton
            )
            // An expanded footer shows the show_less text and a collapsed one shows show_more.
            button.text = if ((adapterDelegate.item as MatchEventFooterItem).isExpanded) showLess else showMore
        }
    }
}
