/*
 * Single query contract; implementations decide when isAdsHidden returns true.
 */
package com.valvorix.common.common_utils.content_blocker

/**
 * Tells which content the app hides from the user.
 */
interface AppContentBlockerManager {
    fun isAdsHidden(): Boolean
}
