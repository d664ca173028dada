/*
 * Contract for persistent app settings: onboarding and hint flags and counters, push settings,
 * debug switches and a stored date. Every key is read or written through a suspend call that
 * returns an OperationResult. Most keys have a getter and a setter, but getPushSettings and
 * getAppVersionInReview have no setter in this contract.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SettingsRepository {

    suspend fun getOnboardingShownFlag(): OperationResult<Boolean>

    suspend fun getPushSettings(): OperationResult<Boolean>

    suspend fun getFirebaseTestAppEnabled(): OperationResult<Boolean>

    suspend fun getAppVersionInReview(): OperationResult<String>

    suspend fun getSuspendedHintDismissed(): OperationResult<Boolean>

    suspend fun setSuspendedHintDismissed(dismissed: Boolean): OperationResult<Unit>

    suspend fun getLogServerIsEnabledFlag(): OperationResult<Boolean>

    suspend fun setFakePremiumEnabled(enabled: Boolean): OperationResult<Unit>

    suspend fun getFakePremiumEnabled(): OperationResult<Boolean>

    suspend fun setLogServerIsEnabledFlag(enabled: Boolean): OperationResult<Unit>

    /**
     * The date is stored and read back as a String, so callers decide its format and must use the
     * same one for both calls.
     */
    suspend fun setLastShowFBDeprecationDate(date: String): OperationResult<Unit>

    /**
     * The table hint and onboarding activation counters are plain Ints. To increment one, a caller
     * reads it, adds one and writes the new value back.
     */
    suspend fun getTableHintCounter(): OperationResult<Int>

    suspend fun setOnboardingActivationCounter(counter: Int): OperationResult<Unit>

    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit>

    suspend fun getLastShowFBDeprecationDate(): OperationResult<String>

    suspend fun setFirebaseTestAppEnabled(enabled: Boolean): OperationResult<Unit>

    suspend fun setTableHintCounter(counter: Int): OperationResult<Unit>

    suspend fun getOnboardingActivationCounter(): OperationResult<Int>

    suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean>

    suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit>
}
