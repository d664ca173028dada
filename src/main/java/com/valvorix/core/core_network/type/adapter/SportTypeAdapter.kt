/*
 * Apollo adapter object for SportID values that reads and writes them as JSON strings without
 * keeping any state.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.SportID

/**
 * Reads and writes SportID by its raw value; an unlisted value reads as UNKNOWN__.
 */
object SportTypeAdapter : Adapter<SportID> {
    /**
     * Takes one string token; because of the !!, a null value throws instead of mapping to a
     * constant.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportID =
        SportID.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue unchanged; no case change happens here, unlike Sports, which lower-cases
     * these same values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportID) {
        writer.value(value.rawValue)
    }
}
