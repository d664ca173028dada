/*
 * Stateless Apollo adapter that reads and writes TagTab as a JSON string; TagInputAdapter wraps it
 * with nullable() for the optional tab field.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagTab

/**
 * Reads and writes TagTab by its raw value; an unlisted value reads as UNKNOWN__.
 */
object TagTabTypeAdapter : Adapter<TagTab> {
    /**
     * Under the nullable() wrapper, null is dealt with before this runs; called directly, a null
     * token fails at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTab =
        TagTab.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTab) {
        writer.value(value.rawValue)
    }
}
