/*
 * Switches the user's notifications on or off, with no data in the result.
 */
package com.valvorix.feature.feature_profile.domain.interactor.notifications

import com.valvorix.common.common_models.domain.OperationResult

interface UpdateNotificationSettingsInteractor {

    suspend fun setEnabled(enabled: Boolean): OperationResult<Unit>
}
