/*
 * Reads the settings screen's UserSettings and switches its three notification kinds, each switch
 * returning an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.model.UserSettings

interface SettingsInteractor {

    /**
     * Returns UserSettings directly, without an OperationResult, so a failure can only surface as
     * an exception.
     */
    suspend fun getSettings(): UserSettings

    suspend fun setNewsNotifications(enable: Boolean): OperationResult<Boolean>

    /**
     * The result is the stored value after the change.
     */
    suspend fun setSocialNotifications(enable: Boolean): OperationResult<Boolean>

    suspend fun setMatchEventsNotifications(enable: Boolean): OperationResult<Boolean>
}
