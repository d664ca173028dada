/*
 * Sends every category the same way: a single updatePushSettings call on the network source with
 * the token and that category's enabled flag, run inside resultHandler.handle, whose
 * OperationResult is returned unchanged.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PushSettingsNetworkSource

/**
 * The server keeps one push setting per token: each category's send updates it with that
 * category's flag. The language goes with the request from the device's locale.
 */
class PushSettingsRepositoryImpl(
    private val networkSource: PushSettingsNetworkSource,
    private val resultHandler: ResultHandler
) : PushSettingsRepository {

    override suspend fun sendTopNewsSettings(token: String, language: String, enabled: Boolean): OperationResult<*> =
        resultHandler.handle { networkSource.updatePushSettings(token, isNotificationsEnabled = enabled, isAdsDisabled = false) }

    /**
     * For one token, sending top news with true and then live scores with false issues the same
     * request twice, first with true and then with false.
     */
    override suspend fun sendLiveScoresSettings(
        token: String,
        language: String,
        enabled: Boolean,
        topNewsEnabled: Boolean
    ): OperationResult<*> =
        resultHandler.handle { networkSource.updatePushSettings(token, isNotificationsEnabled = enabled, isAdsDisabled = false) }

    override suspend fun sendLineUpsSettings(
        token: String,
        language: String,
        enabled: Boolean,
        topNewsEnabled: Boolean
    ): OperationResult<*> =
        resultHandler.handle { networkSource.updatePushSettings(token, isNotificationsEnabled = enabled, isAdsDisabled = false) }
}
