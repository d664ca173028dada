/*
 * Reads the custom headers kept in local settings as one JSON object string, and turns each key
 * and value into a CustomHeader. An empty stored string stands for no headers.
 * SaveCustomHeadersInteractorImpl writes exactly that for an empty list, so the two stay in step.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class GetCustomHeadersInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler
) : GetCustomHeadersInteractor {
    override suspend fun execute(): OperationResult<List<CustomHeader>> {
        return resultHandler.handle {
            val stored = settingsLocalSource.getCustomHeaders()
            if (stored.isEmpty()) {
                emptyList()
            } else {
                // parseToJsonElement throws on malformed text. jsonObject throws unless the root
                // is an object, and jsonPrimitive throws when a value is a nested array or object.
                val element = Json.parseToJsonElement(stored)
                val jsonObject = element.jsonObject
                jsonObject.entries.map {
                    CustomHeader(
                        name = it.key,
                        value = it.value.jsonPrimitive.content
                    )
                }
            }
        }
    }
}
