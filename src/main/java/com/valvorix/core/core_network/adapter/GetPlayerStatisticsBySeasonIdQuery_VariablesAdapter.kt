/*
 * Fills the variables object of GetPlayerStatisticsBySeasonIdQuery, which the caller must have
 * opened on the writer first. Each value is written right after its name: id and seasonId as
 * strings through StringAdapter, and language through LanguageTypeAdapter. All three keys are
 * always present, in this order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Writes $id, $seasonId and $language.
 */
object GetPlayerStatisticsBySeasonIdQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetPlayerStatisticsBySeasonIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
