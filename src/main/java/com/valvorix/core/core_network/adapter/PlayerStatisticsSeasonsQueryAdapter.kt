/*
 * Writes the statistics seasons query's variables into a JSON object the caller has already
 * opened. id is written as a plain string and language through LanguageTypeAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsSeasonsQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Writes $id and $language.
 */
object PlayerStatisticsSeasonsQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetPlayerStatisticsSeasonsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Both values are written unconditionally, so neither can be left out of the variables
        // object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
