/*
 * Writes the variables of GetTeamTypeQuery as JSON, in this case only the teamId string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTypeQuery

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object GetTeamTypeQueryAdapter {
    /**
     * Adds a teamId name and value to an object the caller has already opened on the writer; it
     * writes no braces of its own.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTeamTypeQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}
