/*
 * Forwards the nullable link and the extras to the activity's handleDynamicLinkAnalytics, exactly
 * as the other analytics forwarders do.
 */
package com.valvorix.common.common_main.presentation.screen

import android.os.Bundle

internal class MainActivityHandleDynamicLinkAnalytics(
    private val activity: MainActivity
) {
    fun handleDynamicLinkAnalytics2(link: String?, extras: Bundle) {
        activity.handleDynamicLinkAnalytics(link, extras)
    }
}
