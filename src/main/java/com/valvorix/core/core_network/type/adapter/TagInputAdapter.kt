/*
 * Writes a TagInput as a JSON object with id, type and, when supplied, tab, passing type to
 * TagPageTypeTypeAdapter and tab to TagTabTypeAdapter.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.type.TagInput

/**
 * Writes a TagInput; tab only when present. Input objects are only written.
 */
object TagInputAdapter : Adapter<TagInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagInput) {
        writer.beginObject()
        writer.name("id")
        // id goes through plain StringAdapter, so it must be non-null.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        TagPageTypeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        // Optional.Absent leaves out the tab key, while Present(null) writes "tab": null through
        // the nullable() wrapper, so callers choose between leaving the field out and sending
        // null.
        if (value.tab is Optional.Present) {
            writer.name("tab")
            TagTabTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.tab.value)
        }
        writer.endObject()
    }
}
