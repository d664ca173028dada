package com.valvorix.common.common_main.presentation.screen

import android.os.Bundle

internal class MainActivityStartScreenAnalytics(
    private val activity: MainActivity
) {
    /**
     * Mirrors the dynamic-link and deep-link analytics wrappers; extras must not be null.
     */
    fun handleDynamicLinkAnalytics4(link: String?, extras: Bundle) {
        activity.handleDynamicLinkAnalytics(link, extras)
    }
}
