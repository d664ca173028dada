/*
 * Caches a dark-mode flag that updateFromResources recomputes, and isDarkMode reads it, reporting
 * false until a value has been stored.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate

class DarkModeDetectorImpl(private val miUIDetector: MiUiDetector) : DarkModeDetector {

    private var darkMode: Boolean? = null

    override fun updateFromResources(resources: Resources) {
        when {
            // Devices for which isMiUi is false always store false, whatever the system theme.
            !miUIDetector.isMiUi -> {
                darkMode = false
            }
            // When the app sets its own night mode, the cached value is left as it was.
            AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED -> return
            else -> {
                // Keeps only the night bits of uiMode and compares them with the night-yes value.
                darkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }

    override fun isDarkMode(): Boolean = darkMode ?: false

}
