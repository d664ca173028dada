/*
 * Writes the variables of the per-game team ranking stats query into the request JSON. The
 * tournament id list is always written, and the attribute list is written only when the caller set
 * it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.TeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeTypeAdapter

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object TeamsPerGameRankStatsQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: TeamsPerGameRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("tournamentIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.tournamentIds)
        // An absent Optional writes neither the key nor a value. This differs from a present null:
        // Optional.Present(null) still writes "attributes": null through the nullable adapter.
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            StatRankingTeamAttributeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.attributes.value)
        }
    }
}
