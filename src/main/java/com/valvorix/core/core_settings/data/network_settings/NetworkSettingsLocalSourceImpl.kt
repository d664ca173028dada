/*
 * Reads each value from a fresh snapshot of the preferences store, with an empty string, 0 or
 * false for a key never written, and writes each flag in its own edit. The three ads-disabled
 * reads use three separate keys, so they can disagree, and nothing here combines them.
 */
package com.valvorix.core.core_settings.data.network_settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class NetworkSettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Preferences>
) : NetworkSettingsLocalSource {

    /**
     * A new snapshot per call: two getters called in a row can straddle a write.
     */
    private suspend fun preferences(): Preferences = settingsDataStore.data.first()

    override suspend fun getAdPositions(): String = preferences()[AD_POSITIONS].orEmpty()

    override suspend fun getNativeAdUnitId(): String = preferences()[NATIVE_AD_UNIT_ID].orEmpty()

    override suspend fun getSavedToken(): String = preferences()[SAVED_TOKEN].orEmpty()

    /**
     * Intervals read 0 when never stored.
     */
    override suspend fun getNewsInterval(): Int = preferences()[NEWS_INTERVAL] ?: 0

    override suspend fun getPostsInterval(): Int = preferences()[POSTS_INTERVAL] ?: 0

    /**
     * Ads count as disabled while an active premium subscription is stored.
     */
    override suspend fun isAdsDisabledCached(): Boolean = preferences()[PREMIUM_SUBSCRIPTION_ACTIVE] ?: false

    override suspend fun isAdsDisabledDefault(): Boolean = preferences()[ADS_DISABLED_DEFAULT] ?: false

    override suspend fun isAdsDisabledRemote(): Boolean = preferences()[ADS_DISABLED_REMOTE] ?: false

    /**
     * Each setter is one atomic edit of one key, returning once it is stored.
     */
    override suspend fun setLanguageNotSent(notSent: Boolean) {
        settingsDataStore.edit { it[LANGUAGE_NOT_SENT] = notSent }
    }

    override suspend fun setPremiumSubscriptionActive(active: Boolean) {
        settingsDataStore.edit { it[PREMIUM_SUBSCRIPTION_ACTIVE] = active }
    }

    override suspend fun setSubscriptionAcknowledged(acknowledged: Boolean) {
        settingsDataStore.edit { it[SUBSCRIPTION_ACKNOWLEDGED] = acknowledged }
    }

    /**
     * Key names as stored in the file; keys with no setter here read their default until a value
     * is stored under that exact name.
     */
    private companion object {
        val AD_POSITIONS = stringPreferencesKey("ad_positions")
        val NATIVE_AD_UNIT_ID = stringPreferencesKey("native_ad_unit_id")
        val SAVED_TOKEN = stringPreferencesKey("saved_token")
        val NEWS_INTERVAL = intPreferencesKey("news_interval")
        val POSTS_INTERVAL = intPreferencesKey("posts_interval")
        val ADS_DISABLED_DEFAULT = booleanPreferencesKey("ads_disabled_default")
        val ADS_DISABLED_REMOTE = booleanPreferencesKey("ads_disabled_remote")
        val LANGUAGE_NOT_SENT = booleanPreferencesKey("language_not_sent")
        val PREMIUM_SUBSCRIPTION_ACTIVE = booleanPreferencesKey("premium_subscription_active")
        val SUBSCRIPTION_ACKNOWLEDGED = booleanPreferencesKey("subscription_acknowledged")
    }
}
