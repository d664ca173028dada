/*
 * Keeps a send counter for each name in private shared preferences.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context

/**
 * Counts, across launches, how many records of each name were sent.
 */
class AnalyticsStore(context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun countSent(name: String): Int {
        // A name never seen before reads 0, so its first call returns 1.
        val count = preferences.getInt(name, 0) + 1
        // apply updates the in-memory value at once and writes it to disk later.
        preferences.edit().putInt(name, count).apply()
        return count
    }

    private companion object {
        const val FILE_NAME = "analytics_store"
    }
}
