/*
 * Turns scroll-state changes into a callback with the adapter position of the snapped item.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position the snap helper settled on, once per change, when scrolling stops.
 */
class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val onSnapPositionChanged: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    /**
     * The position last reported. Starting at NO_POSITION means the first settled snap is always
     * reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state counts, so positions passed during a fling are not reported.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        // When there is no snap view, such as in an empty list, nothing is reported.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // Settling back on the same item after a drag reports nothing.
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChanged(position)
        }
    }
}
