/*
 * Serializes the team-information query's variables as one id key with a string value from
 * StringAdapter. Only the key and value are written, so the caller must already have opened the
 * JSON object. withDefaultValues does not change the output.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamInformationQuery

/**
 * Writes $id.
 */
object GetTeamInformationQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetTeamInformationQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
