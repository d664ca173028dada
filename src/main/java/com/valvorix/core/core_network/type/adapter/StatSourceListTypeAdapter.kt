/*
 * Stateless Apollo adapter that reads a StatSourceList from one JSON string token, not an array,
 * and writes it back as one string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Reads and writes StatSourceList by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatSourceListTypeAdapter : Adapter<StatSourceList> {
    /**
     * Reads through nextString, so the token must be a string; a null stops at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatSourceList =
        StatSourceList.fromRawValue(reader.nextString()!!)

    /**
     * Emits rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatSourceList) {
        writer.value(value.rawValue)
    }
}
