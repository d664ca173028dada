/*
 * Apollo adapter object that converts between the Position enum and its JSON string form in both
 * directions and holds no state.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.Position

/**
 * Reads and writes Position by its raw value; an unlisted value reads as UNKNOWN__.
 */
object PositionTypeAdapter : Adapter<Position> {
    /**
     * Reads the next token as a string and maps it through fromRawValue; a null token fails at the
     * !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Position =
        Position.fromRawValue(reader.nextString()!!)

    /**
     * Emits the constant's rawValue as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Position) {
        writer.value(value.rawValue)
    }
}
