/*
 * Wraps android.util.Log under one fixed tag. The many method names all land on three calls: debug
 * for messages, error with a stack trace for throwables, and error without a trace for e(String).
 */
package com.valvorix.common.common_utils.logger

import android.util.Log

/**
 * The app's log: messages and errors go to logcat under one tag.
 */
object Logger {

    private const val TAG = "AppLogger"

    /**
     * Returns the object itself, letting Java code call Logger.getInstance().
     */
    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    @JvmStatic
    fun debug(message: String) = log(message)

    @JvmStatic
    fun logMessage(message: String) = log(message)

    @JvmStatic
    fun logAppRouter(message: String) = log(message)

    @JvmStatic
    fun logError(t: Throwable) = log(t)

    @JvmStatic
    fun error(t: Throwable) = log(t)

    @JvmStatic
    fun e(t: Throwable) = log(t)

    /**
     * Unlike log(String), which logs at debug level, this logs at error level.
     */
    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logException(t: Throwable) = log(t)

    @JvmStatic
    fun logThrowable(t: Throwable) = log(t)
}
