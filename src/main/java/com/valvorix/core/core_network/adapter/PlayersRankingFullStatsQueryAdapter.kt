/*
 * Writes the variables of PlayersRankingFullStatsQuery into a JSON object opened by the caller.
 * The required seasonIds list comes first. The three optional lists follow only when they are
 * Optional.Present, so the server receives no key at all for an absent one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.PlayersRankingFullStatsQuery
import com.valvorix.core.core_network.type.adapter.PositionTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeTypeAdapter

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object PlayersRankingFullStatsQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PlayersRankingFullStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("seasonIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonIds)
        // An explicit null differs from an absent value. attributes = Present(null) produces
        // "attributes":null, while Optional.Absent writes nothing.
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            StatRankingAttributeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.attributes.value)
        }
        if (value.includePositions is Optional.Present) {
            writer.name("includePositions")
            PositionTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.includePositions.value)
        }
        if (value.teams is Optional.Present) {
            writer.name("teams")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.teams.value)
        }
    }
}
