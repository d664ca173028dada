/*
 * Fades a view in or out with an alpha animation that uses an accelerating interpolator. The
 * duration is given in milliseconds.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

fun View.fadeIn(duration: Long) {
    // The view is made visible before the animation starts, so the fade from fully transparent to
    // opaque can be drawn.
    visibility = View.VISIBLE
    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
    animation.interpolator = AccelerateInterpolator()
    animation.duration = duration
    startAnimation(animation)
}

fun View.fadeOut(duration: Long) {
    // The view is set to GONE first, then the 1 to 0 alpha animation is started on it.
    visibility = View.GONE
    val animation: Animation = AlphaAnimation(1.0f, 0.0f)
    animation.interpolator = AccelerateInterpolator()
    animation.duration = duration
    startAnimation(animation)
}
