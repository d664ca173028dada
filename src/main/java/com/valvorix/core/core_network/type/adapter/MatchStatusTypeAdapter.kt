/*
 * Converts MatchStatus between JSON strings and constants: fromRawValue reads, rawValue writes, so
 * listed statuses such as "LIVE" round-trip unchanged.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchStatus

/**
 * Reads and writes MatchStatus by its raw value; an unlisted value reads as UNKNOWN__.
 */
object MatchStatusTypeAdapter : Adapter<MatchStatus> {
    /**
     * If nextString returns null, the !! throws a NullPointerException instead of giving
     * UNKNOWN__.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatus =
        MatchStatus.fromRawValue(reader.nextString()!!)

    /**
     * UNKNOWN__ is written as "UNKNOWN__", which the schema's list of values does not contain.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatus) {
        writer.value(value.rawValue)
    }
}
