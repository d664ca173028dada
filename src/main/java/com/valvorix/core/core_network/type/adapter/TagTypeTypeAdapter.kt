/*
 * Apollo adapter object that parses a TagType from its JSON string and writes it back as rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagType

object TagTypeTypeAdapter : Adapter<TagType> {
    /**
     * Resolves through safeValueOf, which decides how an unlisted string is handled; a null fails
     * at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagType =
        TagType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagType) {
        writer.value(value.rawValue)
    }
}
