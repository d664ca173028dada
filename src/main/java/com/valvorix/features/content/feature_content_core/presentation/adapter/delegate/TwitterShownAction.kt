/*
 * Reports a Twitter block as shown by passing the id of the holder's current TwitterBlock to
 * structuredBodyShownListener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal class TwitterShownAction(
    private val structuredBodyShownListener: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    override fun invoke() {
        // The item is read when the action runs, so it is the one bound at attach time; any other
        // item type throws a ClassCastException.
        val twitterItem = adapterDelegate.item as StructuredBodyItem.TwitterBlock
        structuredBodyShownListener(twitterItem.id)
    }
}
