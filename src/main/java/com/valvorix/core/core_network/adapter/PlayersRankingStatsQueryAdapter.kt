/*
 * Serializes the variables of PlayersRankingStatsQuery into a JSON object opened by the caller.
 * seasonIds is required and always written. limit, forwardAttributes, goalkeeperAttributes and
 * teams appear only when they are Optional.Present, so an Optional.Absent variable produces no key
 * at all.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.PlayersRankingStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeTypeAdapter

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object PlayersRankingStatsQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PlayersRankingStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("seasonIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonIds)
        // With limit = Present(null) the output contains "limit":null, Present(10) gives
        // "limit":10, and Absent writes nothing.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.limit.value)
        }
        if (value.forwardAttributes is Optional.Present) {
            writer.name("forwardAttributes")
            StatRankingAttributeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.forwardAttributes.value)
        }
        // This check is independent of forwardAttributes, so either attribute list can be sent
        // without the other.
        if (value.goalkeeperAttributes is Optional.Present) {
            writer.name("goalkeeperAttributes")
            StatRankingAttributeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.goalkeeperAttributes.value)
        }
        if (value.teams is Optional.Present) {
            writer.name("teams")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.teams.value)
        }
    }
}
