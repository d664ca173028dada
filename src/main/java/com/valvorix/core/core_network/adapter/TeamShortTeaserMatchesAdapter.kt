/*
 * Writes the teamId variable of the team short-teaser matches query as one string field; the
 * caller must already have opened the enclosing JSON object, since only a name and a value are
 * written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

/**
 * Writes $teamId.
 */
object TeamShortTeaserMatchesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTeamShortTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}
