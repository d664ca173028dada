package com.valvorix.common.common_utils.lifecycle

/**
 * Follows the app going to the foreground and the background.
 */
interface AppLifecycleObserver
