/*
 * Reports whether the user's notifications are switched on.
 */
package com.valvorix.feature.feature_profile.domain.interactor.notifications

import com.valvorix.common.common_models.domain.OperationResult

interface NotificationSettingsInteractor {

    suspend fun isEnabled(): OperationResult<Boolean>
}
