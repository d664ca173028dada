/*
 * Helpers for setting TextView text and color. One builds multicolored text from chunks, one
 * resolves a color resource, and one skips redundant text assignments.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setColoredChunks(vararg chunks: TextChunk) {
    val result = SpannableStringBuilder()
    chunks.forEach { border ->
        if (border.text.isNotEmpty()) {
            when (border) {
                is TextChunk.ColoredResTextChunk -> {
                    // The color resource is resolved against the view's own context, so
                    // theme-dependent colors follow that context.
                    val color = ContextCompat.getColor(context, border.colorId)
                    result.append(
                        SpannableString(border.text)
                            .apply {
                                setSpan(
                                    ForegroundColorSpan(color),
                                    0,
                                    border.text.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                    )
                }
            }
        }
    }
    // valueOf copies the builder's text and spans into a SpannableString before it is set.
    setText(SpannableString.valueOf(result))
}

fun TextView.setTextColorRes(@ColorRes textColorRes: Int) {
    setTextColor(ContextCompat.getColor(context, textColorRes))
}

fun TextView.setTextIfChanged(text: String) {
    // The comparison uses plain text only. Equal text leaves the current value and its spans
    // untouched and avoids firing text watchers again.
    if (this.text.toString() != text) {
        this.text = text
    }
}
