/*
 * Stateless Apollo adapter that converts TagPageType constants to and from JSON strings;
 * TagInputAdapter writes the type field through it.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPageType

/**
 * Reads and writes TagPageType by its raw value; an unlisted value reads as UNKNOWN__.
 */
object TagPageTypeTypeAdapter : Adapter<TagPageType> {
    /**
     * A null token fails at the !!; otherwise fromRawValue resolves the string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPageType =
        TagPageType.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPageType) {
        writer.value(value.rawValue)
    }
}
