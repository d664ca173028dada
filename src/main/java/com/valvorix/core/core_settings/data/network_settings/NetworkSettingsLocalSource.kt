/*
 * Declares reads of cached ad placement, interval and token values, three separate ads-disabled
 * answers, and setters for the language-sent and subscription flags.
 */
package com.valvorix.core.core_settings.data.network_settings

/**
 * The ad and subscription state last known from the server, kept on the device.
 */
interface NetworkSettingsLocalSource {

    suspend fun getAdPositions(): String

    suspend fun getNativeAdUnitId(): String

    suspend fun getSavedToken(): String

    suspend fun getNewsInterval(): Int

    suspend fun getPostsInterval(): Int

    /**
     * The implementation answers this from the stored premium subscription flag.
     */
    suspend fun isAdsDisabledCached(): Boolean

    suspend fun isAdsDisabledDefault(): Boolean

    suspend fun isAdsDisabledRemote(): Boolean

    suspend fun setLanguageNotSent(notSent: Boolean)

    suspend fun setPremiumSubscriptionActive(active: Boolean)

    suspend fun setSubscriptionAcknowledged(acknowledged: Boolean)
}
