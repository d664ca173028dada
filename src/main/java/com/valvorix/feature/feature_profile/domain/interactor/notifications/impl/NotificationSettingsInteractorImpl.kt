/*
 * Reads the notification switch straight from NotificationsRepository. Nothing is cached, so every
 * call asks the repository again, and its failure passes through unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.notifications.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationSettingsInteractor
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository

class NotificationSettingsInteractorImpl(
    private val repository: NotificationsRepository,
) : NotificationSettingsInteractor {

    override suspend fun isEnabled(): OperationResult<Boolean> = repository.isNotificationsEnabled()
}
