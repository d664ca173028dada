/*
 * Fetches remote settings, converts them with toSettings and returns whatever resultHandler.handle
 * makes of that call.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi

internal class GetBottomNavigationRemoteSettingsInteractorImpl(
	private val remoteSettingsCoreApi: RemoteSettingsCoreApi,
	private val resultHandler: ResultHandler
) : GetBottomNavigationRemoteSettingsInteractor {

	override suspend fun execute() =
		resultHandler.handle {
			// The config source is looked up again on every execute call before fetching.
			remoteSettingsCoreApi.getRemoteConfigSource().fetchRemoteSettings().toSettings()
		}
}
