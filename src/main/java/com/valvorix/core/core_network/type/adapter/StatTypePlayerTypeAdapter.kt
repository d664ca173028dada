/*
 * Stateless Apollo adapter that converts between StatTypePlayer constants and the JSON strings
 * that represent them, in both directions.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * Reads and writes StatTypePlayer by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatTypePlayerTypeAdapter : Adapter<StatTypePlayer> {
    /**
     * The !! turns a null from nextString into a NullPointerException, so this adapter handles
     * only non-null fields unless wrapped with nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTypePlayer =
        StatTypePlayer.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTypePlayer) {
        writer.value(value.rawValue)
    }
}
