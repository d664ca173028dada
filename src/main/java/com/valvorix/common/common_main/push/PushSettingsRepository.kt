/*
 * Each suspend call returns its own OperationResult for a single category, so a caller can send
 * the categories in turn and check each result separately. The live scores and line-ups calls also
 * take topNewsEnabled alongside their own flag.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Sends the device's push subscriptions, one category per call, for a token and language.
 */
interface PushSettingsRepository {

    suspend fun sendTopNewsSettings(token: String, language: String, enabled: Boolean): OperationResult<*>

    suspend fun sendLiveScoresSettings(
        token: String,
        language: String,
        enabled: Boolean,
        topNewsEnabled: Boolean
    ): OperationResult<*>

    suspend fun sendLineUpsSettings(
        token: String,
        language: String,
        enabled: Boolean,
        topNewsEnabled: Boolean
    ): OperationResult<*>
}
