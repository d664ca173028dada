/*
 * JSON conversion for BroadcastMessageUpdateType: reading uses fromRawValue on the next string,
 * and writing emits the constant's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

/**
 * Reads and writes BroadcastMessageUpdateType by its raw value; an unlisted value reads as UNKNOWN__.
 */
object BroadcastMessageUpdateTypeTypeAdapter : Adapter<BroadcastMessageUpdateType> {
    /**
     * A null from nextString fails at the !! with a NullPointerException; "UPDATE" reads as
     * UPDATE.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageUpdateType =
        BroadcastMessageUpdateType.fromRawValue(reader.nextString()!!)

    /**
     * UNKNOWN__ is written as "UNKNOWN__", which is not one of the two schema values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageUpdateType) {
        writer.value(value.rawValue)
    }
}
