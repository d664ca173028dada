/*
 * Builds each outgoing record by adding app, user and device fields to the caller's parameters,
 * then writes the whole record as one info log line.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context
import android.util.Log

/**
 * Sends one analytics record with the app version, user and device it came from. No analytics
 * service is part of this build, so the records go to the device log under the app's name.
 */
class AnalyticsSender(
    private val context: Context,
    private val appVersion: () -> String,
    private val userId: () -> String,
    private val deviceInfo: () -> String
) {

    fun send(name: String, params: Map<String, String>) {
        // With Map plus the right side wins, so these three keys replace any caller parameters of
        // the same name; the three lambdas run again on every send.
        val record = params + mapOf(
            "app_version" to appVersion(),
            "user_id" to userId(),
            "device" to deviceInfo()
        )
        Log.i(TAG, "${context.packageName} $name $record")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
