/*
 * Extends the main settings with device-level values and with the per-screen flags and counters,
 * each kept under its own key and read with a fixed default when absent. Most entries come as a
 * get/set pair that reads or overwrites one value; counters are not incremented here, so a caller
 * reads, changes and writes them back. getMainSettings returns all main values in one model, and
 * the single main getters read from it.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_settings.domain.models.PushSettings
import com.valvorix.core.core_settings.domain.models.SettingsModel

/**
 * The app's settings kept on the device, with the flags and counters of the single screens.
 */
interface SettingsLocalSource : MainSettingsDataSource {

    /**
     * Builds the model from one stored snapshot, with the stored language falling back to the
     * language repository's default.
     */
    suspend fun getMainSettings(): SettingsModel

    suspend fun getAppLanguage(): String

    suspend fun getDeviceId(): String

    suspend fun getProfileId(): String

    suspend fun getSelectedTimeZone(): String

    /**
     * Reads true until setFirstSession(false) has been stored.
     */
    suspend fun isFirstSession(): Boolean

    suspend fun setFirstSession(firstSession: Boolean)

    suspend fun getPushToken(): String

    suspend fun setPushToken(token: String)

    suspend fun getPushSettings(): PushSettings

    /**
     * Takes each topic's server result next to the wanted value, so that getPushSettings
     * afterwards reports only what was accepted, not merely what was asked.
     */
    suspend fun savePushSettingsResults(
        topNewsResult: OperationResult<*>,
        notificationTopNews: Boolean,
        liveScoresResult: OperationResult<*>,
        notificationLiveScores: Boolean,
        lineUpsResult: OperationResult<*>
    )

    suspend fun getCustomHeaders(): String

    suspend fun setCustomHeaders(value: String)

    suspend fun getFakePremiumEnabled(): Boolean

    suspend fun setFakePremiumEnabled(enabled: Boolean)

    suspend fun getFirebaseTestAppEnabled(): Boolean

    suspend fun setFirebaseTestAppEnabled(enabled: Boolean)

    suspend fun getLogServerIsEnabledFlag(): Boolean

    suspend fun setLogServerIsEnabledFlag(enabled: Boolean)

    suspend fun getNetworkMonitorIsEnabledFlag(): Boolean

    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean)

    suspend fun getOnboardingShownFlag(): Boolean

    suspend fun setOnboardingShownFlag(shown: Boolean)

    suspend fun getOnboardingActivationCounter(): Int

    suspend fun setOnboardingActivationCounter(counter: Int)

    suspend fun getTableHintCounter(): Int

    suspend fun setTableHintCounter(counter: Int)

    suspend fun getSuspendedHintDismissed(): Boolean

    suspend fun setSuspendedHintDismissed(dismissed: Boolean)

    suspend fun getPlayerMatchStatsHintShownCount(): Int

    suspend fun savePlayerMatchStatsHintShownCount(count: Int)

    suspend fun getPlayerMatchStatsHintDismissed(): Boolean

    suspend fun savePlayerMatchStatsHintDismissed(dismissed: Boolean)

    suspend fun getLastShowFBDeprecationDate(): String

    suspend fun setLastShowFBDeprecationDate(date: String)

    suspend fun getLastSpecialOfferShownTime(): Long

    suspend fun setLastSpecialOfferShownTime(time: Long)

    suspend fun isSubscriptionEventSent(): Boolean

    suspend fun setSubscriptionEventSent(sent: Boolean)

    suspend fun isSubscriptionFeedbackShown(): Boolean
}
