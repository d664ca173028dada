/*
 * Exposes its MutableSharedFlow directly, so callers can both collect shake events and emit them.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Reports each shake of the device while started.
 */
interface ShakeDetector {

    fun start()

    fun stop()

    fun getEventFlow(): MutableSharedFlow<Unit>
}
