package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

/**
 * action must be the same instance that was posted to callbackView, or removeCallbacks cannot find
 * it.
 */
class SingleClickAttachListener(
    private val listenedView: View,
    private val callbackView: View,
    private val action: () -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    // Stops listening and drops the pending re-enable callback once the view leaves the window
    override fun onViewDetachedFromWindow(v: View) {
        listenedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(action)
    }
}
