/*
 * Sends the current push token to the network source together with the previously stored token,
 * then clears the stored copy. All three steps run in one runWithTimeout block, so the caller gets
 * them back as a single OperationResult.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource

class DeleteCurrentPushTokenInterctorImpl(
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler
) : DeleteCurrentPushTokenInteractor {

    override suspend fun execute(): OperationResult<Unit> {
        return resultHandler.runWithTimeout {
            val pushToken = settingsLocalSource.getPushToken()
            val oldPushToken = userDataLocalSource.getStoredPushToken()
            // Both tokens are read before this call, so the request carries the stored value from
            // before it is cleared.
            pushSettingsNetworkSource.updatePushToken(
                newToken = pushToken,
                oldToken = oldPushToken
            )
            // Clearing runs only after updatePushToken returns without throwing, so a failed
            // request leaves the stored token unchanged.
            userDataLocalSource.saveStoredPushToken("")
        }
    }
}
