package com.valvorix.common.common_ui.presentation.extensions

import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [action] with the view's size once it has been laid out (at once when it already is).
 */
fun View.doOnSizeReady(action: (Size) -> Unit) {
    doOnLayout { action(Size(it.width, it.height)) }
}
