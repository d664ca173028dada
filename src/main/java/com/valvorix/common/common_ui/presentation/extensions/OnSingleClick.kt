/*
 * Throttles clicks on a view so that quick repeated taps run the action only once.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL_MS = 500L

/**
 * A click listener that takes one tap and ignores the taps that follow within half a second.
 */
fun View.onSingleClick(action: (View) -> Unit) {
    // Each call to onSingleClick gets its own timer, captured by the lambda. Starting at 0 lets
    // the first tap through.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // With taps at 1000, 1300 and 1600 ms, the action runs at 1000 and 1600 only. A skipped
        // tap does not reset the timer.
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(view)
        }
    }
}
