/*
 * Lays out calendar items in a line and replaces smooth scrolling to a position with a
 * LinearSmoothScroller whose speed comes from DEFAULT_SPEED_PER_PIXEL divided by screen density.
 */
package com.valvorix.features.matches.feature_match_center.presentation.calendar

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class CalendarLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // NO_POSITION (-1) is ignored, so no scroller is started for a missing target.
        if (position == RecyclerView.NO_POSITION) return
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = this@CalendarLayoutManager.computeScrollVectorForPosition(targetPosition)

            // Returns milliseconds per pixel: at 400 dpi, 50 / 400 = 0.125 ms, so 1,000 pixels
            // take about 125 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = DEFAULT_SPEED_PER_PIXEL / displayMetrics.densityDpi
        }.apply {
            targetPosition = position
        }
        startSmoothScroll(smoothScroller)
    }

    companion object {
        private const val DEFAULT_SPEED_PER_PIXEL = 50f
    }
}
