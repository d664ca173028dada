/*
 * Adds chainable helpers to SpannableStringBuilder. Each one attaches a single span over start to
 * end and returns the same builder, so calls can be chained. All of them use
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a range is not covered.
 * Out-of-range or reversed indices make setSpan throw.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import com.valvorix.common.common_ui.presentation.span.DrawableSpan
import com.valvorix.common.common_ui.presentation.span.TypefaceSpan

fun SpannableStringBuilder.setClickableSpan(
    start: Int,
    end: Int,
    linkListener: (String) -> Unit,
    link: String
): SpannableStringBuilder {
    this.setSpan(
        object : ClickableSpan() {
            // A tap on the spanned range hands the stored link string to linkListener.
            override fun onClick(widget: View) {
                linkListener(link)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // The default link styling is applied first, then the underline is turned off, so
                // the link color remains.
                textPaint.isUnderlineText = false
            }
        },
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setForegroundColor(
    @ColorInt color: Int,
    start: Int,
    end: Int
): SpannableStringBuilder {
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setImageSpan(
    start: Int,
    end: Int,
    image: Drawable,
    alignment: Float
): SpannableStringBuilder {
    // Bounds are set to the drawable's intrinsic size so it has a defined size when the span draws
    // it. The alignment value is passed unchanged into DrawableSpan.
    image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
    this.setSpan(
        DrawableSpan(alignment, image),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.setTypefaceSpan(
    typeface: Typeface,
    start: Int,
    end: Int
): SpannableStringBuilder {
    this.setSpan(
        TypefaceSpan(typeface),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
