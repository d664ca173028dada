/*
 * Stores the given headers in local settings as one JSON object string that maps each name to its
 * value. An empty list is stored as an empty string, which GetCustomHeadersInteractorImpl reads
 * back as no headers. The whole write runs inside resultHandler.handle, and the OperationResult it
 * returns goes straight back to the caller.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class SaveCustomHeadersInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler
) : SaveCustomHeadersInteractor {

    override suspend fun execute(headers: List<CustomHeader>): OperationResult<Unit> {
        return resultHandler.handle {
            if (headers.isEmpty()) {
                settingsLocalSource.setCustomHeaders(value = "")
            } else {
                val serializer = MapSerializer(
                    keySerializer = String.serializer(),
                    valueSerializer = String.serializer()
                )
                // associate keeps the last value when a name repeats, so headers A=1 and A=2 are
                // saved as {"A":"2"}.
                val map = headers.associate { it.name to it.value }
                val json = Json.encodeToString(
                    serializer = serializer,
                    value = map
                )
                settingsLocalSource.setCustomHeaders(value = json)
            }
        }
    }
}
