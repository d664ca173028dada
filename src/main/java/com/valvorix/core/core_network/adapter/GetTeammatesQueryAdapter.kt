/*
 * Writes the three string variables of GetTeammatesQuery, tournamentId, seasonId and teamId, into
 * a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeammatesQuery

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object GetTeammatesQueryAdapter {
    /**
     * Each variable goes through the non-null string adapter in the fixed order tournamentId,
     * seasonId, teamId. None is skipped, so every call writes exactly three keys.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTeammatesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}
