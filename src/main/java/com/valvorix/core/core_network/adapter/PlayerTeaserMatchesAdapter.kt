/*
 * Writes the teaser matches query's single variable, playerId, as a string into an object the
 * caller has opened. Nothing else is written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

/**
 * Writes $playerId.
 */
object PlayerTeaserMatchesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetPlayerTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
}
