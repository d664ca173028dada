/*
 * Reads the push token from SettingsRepository and puts it on the system clipboard as plain text
 * labelled "push token".
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import android.content.ClipData
import android.content.ClipboardManager
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class CopyCurrentPushTokenInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val clipboardManager: ClipboardManager,
) : CopyCurrentPushTokenInteractor {

    /**
     * Any Exception from reading the token or setting the clip becomes a Failure instead of being
     * thrown to the caller, so the clipboard is only changed when the token was read.
     */
    override suspend fun invoke(): OperationResult<Unit> = try {
        val token = settingsRepository.getPushToken()
        clipboardManager.setPrimaryClip(ClipData.newPlainText(LABEL, token))
        OperationResult.Success(Unit)
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    private companion object {
        const val LABEL = "push token"
    }
}
