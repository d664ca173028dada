/*
 * Writes the variables of the top-players-stats query as JSON fields. tournamentId is always
 * written. seasonId, forwardAttributes and goalkeeperAttributes are written only when wrapped in
 * Optional.Present, so an Optional.Absent variable leaves no key at all.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeTypeAdapter

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object GetTournamentTopPlayersStatsQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTournamentTopPlayersStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
        // A Present value that holds null still writes the key with a JSON null, which is
        // different from leaving the key out. For example, Optional.Present(null) gives
        // "seasonId": null.
        if (value.seasonId is Optional.Present) {
            writer.name("seasonId")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.seasonId.value)
        }
        if (value.forwardAttributes is Optional.Present) {
            writer.name("forwardAttributes")
            // Each attribute is written through StatRankingAttributeTypeAdapter as one entry of a
            // JSON array, and a null list becomes a JSON null.
            StatRankingAttributeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.forwardAttributes.value)
        }
        if (value.goalkeeperAttributes is Optional.Present) {
            writer.name("goalkeeperAttributes")
            StatRankingAttributeTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.goalkeeperAttributes.value)
        }
    }
}
