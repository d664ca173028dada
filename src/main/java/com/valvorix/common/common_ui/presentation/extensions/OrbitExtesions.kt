/*
 * Collects an Orbit container's state and side-effect flows only while the lifecycle owner is at
 * least STARTED. It cancels collection on stop and restarts it on the next start. A flow is
 * collected only when its callback is given. State values equal to the last delivered one are
 * dropped, while side effects are always passed on.
 */
package com.valvorix.common.common_ui.presentation.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost

fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observeWithDistinctState(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (STATE) -> Unit)? = null,
    sideEffect: (suspend (SIDE_EFFECT) -> Unit)? = null,
) {
    // Shared across lifecycle restarts, so an unchanged state is not delivered again.
    var lastState: STATE? = null
    lifecycleOwner.lifecycleScope.launch {
        // Each time the lifecycle reaches STARTED, this block runs again, and its child collectors
        // are cancelled when it drops below STARTED.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state?.let { onState ->
                launch {
                    container.stateFlow.collect { value ->
                        if (lastState != value) {
                            lastState = value
                            onState(value)
                        }
                    }
                }
            }
            // Side effects are not compared, so each one emitted while started reaches the
            // callback.
            sideEffect?.let { onSideEffect ->
                launch { container.sideEffectFlow.collect { value -> onSideEffect(value) } }
            }
        }
    }
}
