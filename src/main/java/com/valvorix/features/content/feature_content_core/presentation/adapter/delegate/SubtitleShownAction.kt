/*
 * Reports a subtitle block as shown by passing the id of the holder's current QuoteBlock to
 * structuredBodyShownListener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.QuoteBlock

internal class SubtitleShownAction(
    private val structuredBodyShownListener: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    override fun invoke() {
        val item = adapterDelegate.item as QuoteBlock
        // The value passed on is the block's id; its text is not used here.
        val subtitle = item.id
        structuredBodyShownListener(subtitle)
    }
}
