/*
 * Exposes app settings as suspend calls that each return an OperationResult, mapping every method
 * onto exactly one call to a local settings store, a user data store or a remote config source.
 * Each source call runs inside resultHandler.execute, so callers receive a result object rather
 * than a raw value. Only the onboarding-shown getter and setter and the push settings getter
 * attach onError to log failures through Logger, while every other method hands its result back
 * without logging. The class keeps no state of its own beyond the injected sources, and the shown
 * code needs no particular call order.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

/**
 * Most methods go to settingsLocalSource, but push settings are read from userDataLocalSource and
 * the review version from remoteConfigSource, so moving a setting to another source means changing
 * only its method here.
 */
class SettingsRepositoryImpl(
    private val userDataLocalSource: UserDataLocalSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler,
) : SettingsRepository {
    /**
     * Failures are passed to Logger.logError inside this call, before the result reaches the
     * caller.
     */
    override suspend fun getOnboardingShownFlag(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getOnboardingShownFlag()
        }.onError { Logger.logError(it) }

    override suspend fun getPushSettings(): OperationResult<Boolean> =
        resultHandler.execute {
            userDataLocalSource.getPushSettings()
        }.onError { Logger.logError(it) }

    /**
     * With no onError here, a failed read reaches the caller without being logged.
     */
    override suspend fun getFirebaseTestAppEnabled(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getFirebaseTestAppEnabled()
        }

    /**
     * This is the only remote read and returns just the appVersionInReview field of whatever
     * getRemoteSettings yields.
     */
    override suspend fun getAppVersionInReview(): OperationResult<String> =
        resultHandler.execute {
            remoteConfigSource.getRemoteSettings().appVersionInReview
        }

    override suspend fun getSuspendedHintDismissed(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getSuspendedHintDismissed()
        }

    /**
     * Success carries Unit, so callers learn only whether the write went through.
     */
    override suspend fun setSuspendedHintDismissed(dismissed: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setSuspendedHintDismissed(dismissed)
        }

    override suspend fun getLogServerIsEnabledFlag(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getLogServerIsEnabledFlag()
        }

    override suspend fun setFakePremiumEnabled(enabled: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setFakePremiumEnabled(enabled)
        }

    override suspend fun getFakePremiumEnabled(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getFakePremiumEnabled()
        }

    override suspend fun setLogServerIsEnabledFlag(enabled: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setLogServerIsEnabledFlag(enabled)
        }

    /**
     * The date string is handed on as given; nothing here parses or checks its format, and
     * getLastShowFBDeprecationDate reads it back as a String.
     */
    override suspend fun setLastShowFBDeprecationDate(date: String): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setLastShowFBDeprecationDate(date)
        }

    override suspend fun getTableHintCounter(): OperationResult<Int> =
        resultHandler.execute {
            settingsLocalSource.getTableHintCounter()
        }

    override suspend fun setOnboardingActivationCounter(counter: Int): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setOnboardingActivationCounter(counter)
        }

    override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setNetworkMonitorIsEnabledFlag(enabled)
        }

    override suspend fun getLastShowFBDeprecationDate(): OperationResult<String> =
        resultHandler.execute {
            settingsLocalSource.getLastShowFBDeprecationDate()
        }

    override suspend fun setFirebaseTestAppEnabled(enabled: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setFirebaseTestAppEnabled(enabled)
        }

    /**
     * No range check happens here, so any Int, including zero or a negative number, reaches the
     * store unchanged.
     */
    override suspend fun setTableHintCounter(counter: Int): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setTableHintCounter(counter)
        }

    override suspend fun getOnboardingActivationCounter(): OperationResult<Int> =
        resultHandler.execute {
            settingsLocalSource.getOnboardingActivationCounter()
        }

    override suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean> =
        resultHandler.execute {
            settingsLocalSource.getNetworkMonitorIsEnabledFlag()
        }

    /**
     * As in the matching getter, a failed write is logged inside this call before the result
     * returns.
     */
    override suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit> =
        resultHandler.execute {
            settingsLocalSource.setOnboardingShownFlag(shown)
        }.onError { Logger.logError(it) }
}
