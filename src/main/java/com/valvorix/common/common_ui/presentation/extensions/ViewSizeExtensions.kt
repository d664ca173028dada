/*
 * Hands the caller a view's measured size once it is known, either at once or after the next
 * non-empty layout pass.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.util.Size
import android.view.View

/**
 * Runs [action] with the view's size once it has been laid out with a non-empty size (at once when
 * it already is).
 */
fun View.doOnSizeReady(action: (Size) -> Unit) {
    // A pending layout request means the size may still change, so the immediate path is taken
    // only for a view that is laid out and non-empty.
    if (width > 0 && height > 0 && !isLayoutRequested) {
        action(Size(width, height))
        return
    }
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Layout passes with zero width or height are ignored, and the listener stays attached
            // until a non-empty size arrives.
            if (view.width > 0 && view.height > 0) {
                // The listener is removed before action runs, so action runs at most once even if
                // it triggers another layout.
                view.removeOnLayoutChangeListener(this)
                action(Size(view.width, view.height))
            }
        }
    })
}
