/*
 * Serializes BroadcastMessageIconType as its raw JSON string, reading with fromRawValue and
 * writing rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageIconType

/**
 * Reads and writes BroadcastMessageIconType by its raw value; an unlisted value reads as UNKNOWN__.
 */
object BroadcastMessageIconTypeTypeAdapter : Adapter<BroadcastMessageIconType> {
    /**
     * If nextString returns null, the !! throws a NullPointerException instead of yielding a
     * constant.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageIconType =
        BroadcastMessageIconType.fromRawValue(reader.nextString()!!)

    /**
     * UNKNOWN__ is written back as the string "UNKNOWN__", which is not among the schema's listed
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageIconType) {
        writer.value(value.rawValue)
    }
}
