/*
 * Swaps the paint's typeface both when the text is measured and when it is drawn.
 */
package com.valvorix.common.common_ui.presentation.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Sets the spanned text in [typeface].
 */
class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    /**
     * Setting the typeface during measurement as well keeps the measured widths the same as the
     * drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
