/*
 * Stateless Apollo adapter that converts the StatEnumTypeTimeline enum to and from the single JSON
 * string that represents it.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * Reads and writes StatEnumTypeTimeline by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatEnumTypeTimelineTypeAdapter : Adapter<StatEnumTypeTimeline> {
    /**
     * Reads exactly one string token and resolves it with fromRawValue; a JSON null stops at the
     * !! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatEnumTypeTimeline =
        StatEnumTypeTimeline.fromRawValue(reader.nextString()!!)

    /**
     * The constant's rawValue is written as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatEnumTypeTimeline) {
        writer.value(value.rawValue)
    }
}
