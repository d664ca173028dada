/*
 * Writes the fields of a PagedLanguageInput into a JSON object that is already open for request
 * variables.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PagedLanguageInput
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object PagedLanguageInputAdapter {
    fun write(writer: JsonWriter, value: PagedLanguageInput, customScalarAdapters: CustomScalarAdapters, includeDefaults: Boolean) {
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // An absent language is left out entirely, while Optional.Present(null) still writes the
        // key with JSON null, because present() unwraps the Optional and nullable() accepts the
        // null. pageNumber and pageSize are always written.
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
    }
}
