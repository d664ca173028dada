/*
 * Binds a paragraph row whose text view shows a block's content as a styled, link-aware paragraph.
 * The movement method and the attach callback are set once per holder. Each bind rebuilds the text
 * from the current TextBlock's content elements and sends tapped links to linkListener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredBodyParagraphBinding

internal class ParagraphBindingLambda(
    private val structuredBodyShownListener: (blockId: String) -> Unit,
    private val linkListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        val text = (adapterDelegateViewBinding.binding as ItemStructuredBodyParagraphBinding).tvBody

        // Without a link movement method, clickable spans in the text would not react to taps.
        text.movementMethod = LinkMovementMethod.getInstance()
        adapterDelegateViewBinding.onViewAttachedToWindow {
            // Reads the item at attach time, so the currently bound TextBlock's blockId is
            // reported, possibly more than once.
            structuredBodyShownListener((adapterDelegateViewBinding.item as StructuredBodyItem.TextBlock).blockId)
        }
        adapterDelegateViewBinding.bind {

            val text = (adapterDelegateViewBinding.binding as ItemStructuredBodyParagraphBinding).tvBody
            // A fresh builder per bind keeps spans from the previously bound item from carrying
            // over.
            text.text = SpannableStringBuilder().apply {
                buildParagraphText(
                    elements = (adapterDelegateViewBinding.item as StructuredBodyItem.TextBlock).content,
                    linkListener = { url ->
                        linkListener(url)
                    },
                )
            }
        }
    }
}
