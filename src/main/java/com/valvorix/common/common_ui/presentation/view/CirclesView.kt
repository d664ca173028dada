/*
 * Draws a horizontal row of 8 dp round dots, one per result, in list order; each setItems call
 * rebuilds the whole row from scratch.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx

/**
 * A team's last results as a row of dots: green for a win, red for a loss, grey for a draw.
 */
class CirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setItems(results: List<MatchResultState>) {
        // Clears the previous dots, so a repeated call replaces the row instead of appending to
        // it; an empty list leaves the row empty.
        removeAllViews()
        val size = context.dpToPx(8)
        val gap = context.dpToPx(4)
        results.forEachIndexed { index, result ->
            val color = when (result) {
                MatchResultState.WIN -> R.color.green
                MatchResultState.LOSE -> R.color.red
                MatchResultState.DRAW -> R.color.gray
            }
            val dot = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(ContextCompat.getColor(context, color))
                }
            }
            // Each dot is size by size; only dots after the first get the 4 dp start margin, so
            // the row has no leading gap.
            addView(dot, LayoutParams(size, size).apply { if (index > 0) marginStart = gap })
        }
    }
}
