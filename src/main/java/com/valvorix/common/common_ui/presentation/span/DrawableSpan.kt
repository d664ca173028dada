/*
 * A span that replaces its text with a drawable placed vertically within the line.
 */
package com.valvorix.common.common_ui.presentation.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws [drawable] (with its bounds already set) in place of the spanned text. [alignment] places
 * it within the line: 0 at the top, 0.5 centred, 1 at the bottom.
 */
class DrawableSpan(
    private val alignment: Float,
    private val drawable: Drawable,
) : ReplacementSpan() {

    /**
     * The width reserved is bounds.right, so a drawable whose bounds start at 0 takes exactly its
     * width. fm is left untouched, so the line does not grow taller for the drawable.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        drawable.bounds.right

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        // For a line with top 0 and bottom 40, and a 20px drawable at alignment 0.5, transY = 0 +
        // (40 - 20) * 0.5 = 10.
        val transY = top + (bottom - top - drawable.bounds.height()) * alignment
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
