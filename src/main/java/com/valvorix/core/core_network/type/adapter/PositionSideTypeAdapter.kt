/*
 * Singleton Apollo adapter that reads a PositionSide from a JSON string and writes it back as the
 * same kind of string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PositionSide

/**
 * Reads and writes PositionSide by its raw value; an unlisted value reads as UNKNOWN__.
 */
object PositionSideTypeAdapter : Adapter<PositionSide> {
    /**
     * Expects a non-null string; a nullable field must wrap this adapter with nullable(), or the
     * !! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionSide =
        PositionSide.fromRawValue(reader.nextString()!!)

    /**
     * Only rawValue reaches the writer, with no object or array around it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PositionSide) {
        writer.value(value.rawValue)
    }
}
