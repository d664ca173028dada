/*
 * Immutable snapshot of a user's settings flags and token, exposed only through getter functions;
 * it is a plain class, so equality is by reference.
 */
package com.valvorix.core.core_settings.domain.models

class UserSettings(
    private val adsDisabled: Boolean,
    private val notificationsEnabled: Boolean,
    private val premium: Boolean,
    private val token: String,
    private val subscribed: Boolean,
    private val verified: Boolean
) {
    fun isVerified() = verified

    fun isNotificationsEnabled() = notificationsEnabled

    fun isAdsDisabled() = adsDisabled

    fun isPremium() = premium

    fun getToken() = token

    fun isSubscribed() = subscribed
}
