/*
 * Contract with a Resources update entry point and a Boolean dark mode query.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

import android.content.res.Resources

/**
 * Whether the system shows the app in dark mode.
 */
interface DarkModeDetector {

    fun updateFromResources(resources: Resources)

    fun isDarkMode(): Boolean
}
