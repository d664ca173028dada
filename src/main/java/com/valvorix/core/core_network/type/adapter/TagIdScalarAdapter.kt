/*
 * Writes a TagIdScalar as a JSON object with an ids array followed by a type string, and passes
 * the type to TagIdTypeTypeAdapter.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.valvorix.core.core_network.type.TagIdScalar

/**
 * Writes a TagIdScalar. Input objects are only written.
 */
object TagIdScalarAdapter : Adapter<TagIdScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagIdScalar =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagIdScalar) {
        writer.beginObject()
        writer.name("ids")
        // Neither the list nor its elements are wrapped with nullable(), so ids must be a non-null
        // list of non-null strings; an empty list is written as [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("type")
        TagIdTypeTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.endObject()
    }
}
