/*
 * Writes the single variable of GetPlayerPositionsQuery, "playerId", as a string through
 * StringAdapter. The JSON object must already be open on the writer, because writer.name can only
 * be used inside an object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerPositionsQuery

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object GetPlayerPositionsQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetPlayerPositionsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
}
