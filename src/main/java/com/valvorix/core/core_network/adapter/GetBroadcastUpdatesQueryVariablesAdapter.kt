/*
 * Writes the query's variables as JSON, id followed by cursor, each through StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetBroadcastUpdatesQuery

/**
 * Writes $id and $cursor.
 */
object GetBroadcastUpdatesQueryVariablesAdapter {
    fun toJson(
        writer: JsonWriter,
        value: GetBroadcastUpdatesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Both names are written unconditionally and in this order. StringAdapter takes a non-null
        // String, so id and cursor must both hold values.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
}
