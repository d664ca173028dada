/*
 * Writes the query's clubId variable as a name and value into a JSON object that the caller has
 * already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetCurrentClubLatestTeamSeasonQuery

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object GetCurrentClubLatestTeamSeasonQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetCurrentClubLatestTeamSeasonQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // clubId goes through the non-null StringAdapter, so it is always written as a JSON
        // string.
        writer.name("clubId")
        StringAdapter.toJson(writer, customScalarAdapters, value.clubId)
    }
}
