/*
 * A single read-only flag; the implementation reads the device manufacturer.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

/**
 * Whether the device runs MIUI, whose dark mode the app has to read from the resources.
 */
interface MiUiDetector {
    val isMiUi: Boolean
}
