/*
 * Holds the values of one remote settings fetch as an immutable snapshot, with a default for every
 * field so that an empty instance is valid: blank strings, zero counts and intervals, and false
 * flags. Four fields are private and read only through the getter functions at the end, while all
 * the others are read as properties.
 */
package com.valvorix.core.core_remote_settings.domain.models

/**
 * One snapshot of the remote settings.
 */
data class RemoteSettingsModel(
    val isAdsDisabled: Boolean = false,
    val adPositions: String = "",
    val newsInterval: Int = 0,
    val postsInterval: Int = 0,
    val headerBannerUnitId: String = "",
    val aaBannerUnitId: String = "",
    val catfishUnitId: String = "",
    val teaserUnitId: String = "",
    val appOpenUnitId: String = "",
    val betAndWatchUnitId: String = "",
    val dugoutContent: String = "",
    val settingsVariant: String = "",
    val planVariant: String = "",
    val productIdOne: String = "",
    val productIdTwo: String = "",
    private val subscriptionsEnabled: Boolean = false,
    private val onboardingModalEnabled: Boolean = false,
    val isNewOnboardingEnabled: Boolean = false,
    val onboardingText: String = "",
    val onboardingCounter: Int = 0,
    val activationCounter: Int = 0,
    val appVersionInReview: String = "",
    val shareLink: String = "",
    val hours: Long = 0L,
    val endTimeMillis: Long = 0L,
    private val specialOfferEndTimeSeconds: Long = 0L,
    private val activeOfferInterval: Int = 0
) {
    /**
     * Reads the private flag; copy() can still set it, since it is a constructor parameter.
     */
    fun isSubscriptionsEnabled() = subscriptionsEnabled

    fun isOnboardingModalEnabled() = onboardingModalEnabled

    fun getSpecialOfferEndTimeSeconds() = specialOfferEndTimeSeconds

    fun getActiveOfferInterval() = activeOfferInterval
}
