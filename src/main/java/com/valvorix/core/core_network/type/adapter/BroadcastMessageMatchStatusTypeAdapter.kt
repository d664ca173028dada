/*
 * Turns a JSON string into a BroadcastMessageMatchStatus and back, so a listed phase such as
 * "BREAK" survives a round trip.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

/**
 * Reads and writes BroadcastMessageMatchStatus by its raw value; an unlisted value reads as UNKNOWN__.
 */
object BroadcastMessageMatchStatusTypeAdapter : Adapter<BroadcastMessageMatchStatus> {
    /**
     * The !! turns a null result from nextString into a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageMatchStatus =
        BroadcastMessageMatchStatus.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue, so a constant read as UNKNOWN__ goes out as "UNKNOWN__" rather than the
     * string first received.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageMatchStatus) {
        writer.value(value.rawValue)
    }
}
