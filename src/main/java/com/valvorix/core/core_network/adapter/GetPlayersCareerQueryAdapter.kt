/*
 * Writes the variables of a GetPlayersCareerQuery as name/value pairs into a JsonWriter that the
 * caller has already opened as an object, and serializeVariables writes both fields on every call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object GetPlayersCareerQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetPlayersCareerQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Each name call must be followed by exactly one value write, or the writer's object ends
        // up malformed.
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
