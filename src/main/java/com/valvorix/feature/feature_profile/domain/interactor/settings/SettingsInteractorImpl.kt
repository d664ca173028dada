/*
 * Applies the settings screen's notification switches through SettingsRepository. Each write runs
 * on the IO dispatcher, and exceptions become Failure results. getSettings is a direct read.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.feature.feature_profile.domain.model.UserSettings
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import kotlinx.coroutines.withContext

class SettingsInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val contentSubscriptionManager: ContentSubscriptionManager,
) : SettingsInteractor {

    /**
     * Not wrapped by change, so it runs on the caller's dispatcher and any exception propagates to
     * the caller.
     */
    override suspend fun getSettings(): UserSettings = settingsRepository.getSettings()

    override suspend fun setNewsNotifications(enable: Boolean): OperationResult<Boolean> =
        change { settingsRepository.setNewsNotifications(enable) }

    override suspend fun setSocialNotifications(enable: Boolean): OperationResult<Boolean> =
        change { settingsRepository.setSocialNotifications(enable) }

    override suspend fun setMatchEventsNotifications(enable: Boolean): OperationResult<Boolean> =
        change { settingsRepository.setMatchEventsNotifications(enable) }

    /**
     * Shared by the three setters: the Boolean from block, the stored value per the contract,
     * becomes Success, and any Exception becomes Failure.
     */
    private suspend fun change(block: suspend () -> Boolean): OperationResult<Boolean> =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                OperationResult.Success(block())
            } catch (e: Exception) {
                OperationResult.Failure(e)
            }
        }
}
