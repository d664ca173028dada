/*
 * Hands a link, which may be null, and its extras bundle to the activity's
 * handleDynamicLinkAnalytics without checking either.
 */
package com.valvorix.common.common_main.presentation.screen

import android.os.Bundle

internal class MainActivityDeepLinkAnalytics(
    private val activity: MainActivity
) {
    fun handleDynamicLinkAnalytics3(link: String?, extras: Bundle) {
        activity.handleDynamicLinkAnalytics(link, extras)
    }
}
