/*
 * Registers a lifecycle observer while the call is in composition and removes it when the call
 * leaves composition.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Runs onPause each time the screen's lifecycle pauses while this call is composed.
 */
@Composable
fun OnLifecyclePause(onPause: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer call the latest onPause without registering again
    // when the lambda changes.
    val currentOnPause = rememberUpdatedState(onPause)
    // The effect is keyed on the owner. If LocalLifecycleOwner changes, the old observer is
    // removed and a new one is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) currentOnPause.value()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
