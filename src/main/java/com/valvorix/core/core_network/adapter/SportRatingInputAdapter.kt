/*
 * Writes the fields of a SportRatingInput into a JSON object that is already open for request
 * variables.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.SportRatingInput
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter

object SportRatingInputAdapter {
    fun write(writer: JsonWriter, value: SportRatingInput, customScalarAdapters: CustomScalarAdapters, includeDefaults: Boolean) {
        // sport is skipped when it is Optional.Absent and written, possibly as JSON null, when it
        // is Present. language and minRating are required and always follow it in that order.
        if (value.sport is Optional.Present) {
            writer.name("sport")
            SportTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("minRating")
        IntAdapter.toJson(writer, customScalarAdapters, value.minRating)
    }
}
