/*
 * Hands the wanted notification state to NotificationsRepository and returns its result unchanged.
 * The current state is not checked first, so setting the same value again still calls the
 * repository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.notifications.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.notifications.UpdateNotificationSettingsInteractor
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository

class UpdateNotificationSettingsInteractorImpl(
    private val repository: NotificationsRepository,
) : UpdateNotificationSettingsInteractor {

    override suspend fun setEnabled(enabled: Boolean): OperationResult<Unit> = repository.setNotificationsEnabled(enabled)
}
