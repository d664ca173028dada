/*
 * Writes the variables of GetTableByMatchIdQuery into a JSON object in the order matchId, source,
 * language, tournamentId. LanguageTypeAdapter and StatSourceListTypeAdapter handle the two typed
 * values.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.GetTableByMatchIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatSourceListTypeAdapter

/**
 * Writes $matchId, $source (only when present), $language and $tournamentId.
 */
object GetTableByMatchIdQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTableByMatchIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
        // source is an Optional. When it is Absent, its key is left out entirely. Present(null)
        // writes an explicit JSON null through nullable(), so the two cases reach the JSON
        // differently.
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
