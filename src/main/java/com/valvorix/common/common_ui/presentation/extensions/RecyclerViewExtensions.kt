/*
 * Scrolls a RecyclerView to an adapter position. fastSmoothScrollToPosition starts a smooth
 * scroll, then jumps straight to the target after 250 ms, so long distances still end quickly. The
 * pending jump is dropped if the view is detached. smoothScrollToPositionSafely only scrolls when
 * the position exists in the adapter.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.fastSmoothScrollToPosition(position: Int) {
    smoothScrollToPosition(position)
    // The smooth animation starts first, and 250 ms later scrollToPosition snaps to the target
    // wherever the animation has reached.
    val scroll = Runnable { scrollToPosition(position) }
    postDelayed(scroll, 250)
    // When the view is not attached, the delayed jump is cancelled at once, so only the smooth
    // scroll request remains.
    if (!ViewCompat.isAttachedToWindow(this)) {
        removeCallbacks(scroll)
    } else {
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // On detach, the listener unregisters itself and cancels the pending jump, so
                    // the jump never runs on a detached view.
                    removeOnAttachStateChangeListener(this)
                    removeCallbacks(scroll)
                }
            }
        )
    }
}

/**
 * Smooth scrolls only to a position the adapter holds; otherwise does nothing.
 */
fun RecyclerView.smoothScrollToPositionSafely(position: Int) {
    val count = adapter?.itemCount ?: return
    // With itemCount 5, positions 0 to 4 scroll, while -1 or 5 are ignored. A null adapter has
    // already returned above.
    if (position in 0 until count) smoothScrollToPosition(position)
}
