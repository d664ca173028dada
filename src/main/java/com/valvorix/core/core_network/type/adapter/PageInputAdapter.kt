/*
 * Builds the JSON object for a PageInput, handing the tag to TagInputAdapter wrapped by
 * nullable().
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.type.PageInput

/**
 * Writes a PageInput; tag only when present. Input objects are only written.
 */
object PageInputAdapter : Adapter<PageInput> {
    /**
     * Parsing a PageInput always fails with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInput) {
        writer.beginObject()
        // Optional.Absent leaves the key out and gives {}, while Optional.Present(null) writes
        // "tag": null.
        if (value.tag is Optional.Present) {
            writer.name("tag")
            // The is-check smart-casts tag to Present so .value can be read, and nullable() lets a
            // null value be written as JSON null.
            TagInputAdapter.nullable().toJson(writer, customScalarAdapters, value.tag.value)
        }
        // Closes the object opened above, even when no field was written.
        writer.endObject()
    }
}
