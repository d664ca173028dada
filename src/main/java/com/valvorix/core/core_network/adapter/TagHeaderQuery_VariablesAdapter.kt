/*
 * Writes the variables of a tag header query as two named values into a JSON object the caller has
 * already opened: the id as a plain string first, then the locale through the language type
 * adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.TagHeaderQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Writes $id and $locale.
 */
object TagHeaderQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: TagHeaderQuery,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("locale")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
