/*
 * Appends a list of structured body elements to a SpannableStringBuilder as styled, optionally
 * clickable text. Each element's text is appended first. Spans then cover the just-appended range,
 * which starts at the builder's length minus that text's length. Link elements additionally get a
 * clickable span that passes their link to the listener.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyElement
import com.valvorix.common.common_models.domain.structured_body.TextStyle

private fun appendLinkedText(
    builder: SpannableStringBuilder,
    linkedText: StructuredBodyElement.Link,
    linkListener: Function1<String, Unit>,
) {
    builder.append(linkedText.text)
    if (linkedText.link.isNotEmpty()) {
        // The start equals length minus text length: after appending "cde" to "ab", lastIndex 4
        // minus 2 gives 2.
        builder.setClickableSpan(
            start = builder.lastIndex - linkedText.text.lastIndex,
            end = builder.length,
            linkListener = linkListener,
            link = linkedText.link,
        )
    }
    // Style spans are applied even when the link is empty and no clickable span was added.
    builder.applyStyleSpans(linkedText.style, offset = linkedText.text.length)
}

fun SpannableStringBuilder.applyStyleSpans(
    style: TextStyle?,
    offset: Int,
) {
    if (style == null) {
        return
    }
    // For example, length 10 with offset 4 gives start 6, covering only the last appended text.
    val start = length - offset
    // Bold plus italic uses two separate spans, and neither flag adds no style span, though color
    // still applies.
    when {
        style.isBold && style.isItalic -> {
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.ITALIC), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        style.isItalic -> setSpan(StyleSpan(Typeface.ITALIC), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.isBold -> setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The color string is converted by parseHexColor and spans the same range as the style.
    style.color?.let { setForegroundColor(color = parseHexColor(it), start = start, end = length) }
}

fun SpannableStringBuilder.buildParagraphText(
    elements: List<StructuredBodyElement>,
    linkListener: Function1<String, Unit> = {},
) {
    // Elements are appended in list order, and an empty list leaves the builder unchanged.
    elements.forEach { element ->
        when (element) {
            is StructuredBodyElement.Text -> {
                append(element.text)
                applyStyleSpans(style = element.style, offset = element.text.length)
            }
            is StructuredBodyElement.Link -> appendLinkedText(builder = this, linkedText = element, linkListener = linkListener)
        }
    }
}
