/*
 * Apollo adapter object that reads a StageType from a JSON string and writes it back as a string,
 * keeping no state between calls.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StageType

/**
 * Reads and writes StageType by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StageTypeTypeAdapter : Adapter<StageType> {
    /**
     * Needs a non-null string token, so for a nullable field Apollo's nullable() wrapper must deal
     * with null before this runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageType =
        StageType.fromRawValue(reader.nextString()!!)

    /**
     * Emits rawValue; customScalarAdapters plays no part.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StageType) {
        writer.value(value.rawValue)
    }
}
