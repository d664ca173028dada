/*
 * Serializes the variables of GetMatchByIdQuery as JSON fields: id, language and tournamentId are
 * always written, and source only when the caller set it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.GetMatchByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatSourceListTypeAdapter

/**
 * Writes $id, $language and $tournamentId, and $source only when it is present.
 */
object GetMatchByIdQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetMatchByIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // No beginObject is called here, so the writer must already be inside the variables
        // object. Keys come out in a fixed order: id, the optional source, language, then
        // tournamentId.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Optional.Absent leaves the source key out entirely. Optional.Present(null) still writes
        // the key, with a JSON null, through the nullable wrapper.
        if (value.source is Optional.Present) {
            writer.name("source")
            StatSourceListTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.source.value)
        }
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    }
}
