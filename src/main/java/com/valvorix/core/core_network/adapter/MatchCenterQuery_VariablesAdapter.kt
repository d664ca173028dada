/*
 * Turns a MatchCenterQuery into its GraphQL variables by writing each key name and then its value
 * into a JSON object that the caller has already begun and closes afterwards. Each value goes
 * through the string, language or match-status adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter

/**
 * Writes $date, $language, $status and $timezone; $status only when it is present.
 */
object MatchCenterQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MatchCenterQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("date")
        StringAdapter.toJson(writer, customScalarAdapters, value.date())
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language())
        val status = value.status()
        // Optional.Absent drops the key entirely, while a Present holding null still writes the
        // key with a JSON null, because the list adapter is wrapped in nullable().
        if (status is Optional.Present) {
            writer.name("status")
            MatchStatusTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, status.value)
        }
        writer.name("timezone")
        StringAdapter.toJson(writer, customScalarAdapters, value.timezone())
    }
}
