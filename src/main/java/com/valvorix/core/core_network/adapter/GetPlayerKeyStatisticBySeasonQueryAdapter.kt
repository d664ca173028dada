/*
 * Writes the two variables of GetPlayerKeyStatisticBySeasonQuery into a JSON object that the
 * caller has already opened on the writer. It writes "playerId" and then "seasonId", each as a
 * string through StringAdapter. Both keys are always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerKeyStatisticBySeasonQuery

/**
 * Writes the required variables, and the optional ones when they are given.
 */
object GetPlayerKeyStatisticBySeasonQueryAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetPlayerKeyStatisticBySeasonQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("playerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
    }
}
