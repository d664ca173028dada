/*
 * Turns a PageShareUrlQuery into its GraphQL variables inside a JSON object that the caller has
 * already begun. Each key is followed by its value from the page type, language or page input
 * adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.PageShareUrlQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.PageInputAdapter
import com.valvorix.core.core_network.type.adapter.PageTypeTypeAdapter

/**
 * Writes $type, $locale and $input.
 */
object PageShareUrlQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PageShareUrlQuery,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // None of the three variables is optional here, so every key is always written, with no
        // Present or Absent check.
        writer.name("type")
        PageTypeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("locale")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("input")
        PageInputAdapter.toJson(writer, customScalarAdapters, value.input)
    }
}
