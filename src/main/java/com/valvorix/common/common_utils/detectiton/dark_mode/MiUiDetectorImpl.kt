/*
 * Computed once, at construction, from Build.MANUFACTURER, compared case-insensitively with one
 * fixed name.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

import android.os.Build

/**
 * MIUI is the system of the devices made by Xiaomi.
 */
class MiUiDetectorImpl : MiUiDetector {
    override val isMiUi: Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
