/*
 * Turns the query's variables into JSON inside an object the caller has already opened, so each
 * step writes a name and then its value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeTypeAdapter

/**
 * Writes $seasonId, and $limit and $attributes when they are given.
 */
object GetTeamsRankStatsQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTeamsRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("seasonId")
        // seasonId is written on every call as an array of strings, so an empty list gives an
        // empty JSON array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
        // Optional.Absent leaves the key out entirely, while Optional.Present(null) still writes
        // "limit": null through the nullable adapter.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.limit.value)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // The list itself may be null, but its elements go through the attribute type adapter
            // without a nullable wrapper.
            StatRankingTeamAttributeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.attributes.value)
        }
    }
}
