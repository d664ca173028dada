/*
 * Stateless Apollo adapter mapping between a PositionLineup enum constant and the plain JSON
 * string that carries it.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PositionLineup

/**
 * Reads and writes PositionLineup by its raw value; an unlisted value reads as UNKNOWN__.
 */
object PositionLineupTypeAdapter : Adapter<PositionLineup> {
    /**
     * Consumes one string token; the !! turns a null from nextString into a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionLineup =
        PositionLineup.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue as a JSON string; the customScalarAdapters argument goes unused.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PositionLineup) {
        writer.value(value.rawValue)
    }
}
