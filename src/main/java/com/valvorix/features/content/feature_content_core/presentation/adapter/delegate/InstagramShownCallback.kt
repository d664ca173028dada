/*
 * When invoked, reports the holder item's blockId to the listener, reading dsl.item at call time.
 * The item must be an EmbedBlock; any other type throws ClassCastException.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal class InstagramShownCallback(
    private val structuredBodyShownListener: (String) -> Unit,
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {
    override fun invoke() {
        structuredBodyShownListener((dsl.item as StructuredBodyItem.EmbedBlock).blockId)
    }
}
