/*
 * Renders a QuoteBlock's text into the subtitle TextView of a bound row as a spannable paragraph
 * whose links call back through onSubtitleLinkClick.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.SpannableStringBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.QuoteBlock
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.features.content.feature_content_core.databinding.ItemNewsBodySubtitleBinding

internal class SubtitleBindAction(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onSubtitleLinkClick: (String) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Both casts throw ClassCastException if this action is bound to a delegate whose binding
        // is not ItemNewsBodySubtitleBinding or whose item is not a QuoteBlock.
        val tvText = (adapterDelegate.binding as ItemNewsBodySubtitleBinding).tvSubtitleTitle
        val subtitle = (adapterDelegate.item as QuoteBlock).text

        // The payloads are never read, so every bind, partial or full, rebuilds the whole text
        // from a new builder.
        val subtitleBuilder = SpannableStringBuilder()
        // the builder is filled in place and then shown
        subtitleBuilder.buildParagraphText(subtitle, onSubtitleLinkClick)
        tvText.text = subtitleBuilder
    }
}
