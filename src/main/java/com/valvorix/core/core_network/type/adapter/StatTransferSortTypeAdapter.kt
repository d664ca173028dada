/*
 * Apollo adapter object that reads and writes StatTransferSort as a JSON string;
 * StatRequestInputAdapter calls its toJson for the sort field.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatTransferSort

/**
 * Reads and writes StatTransferSort by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatTransferSortTypeAdapter : Adapter<StatTransferSort> {
    /**
     * Parses one string with fromRawValue; a null token throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTransferSort =
        StatTransferSort.fromRawValue(reader.nextString()!!)

    /**
     * Writes the constant's rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTransferSort) {
        writer.value(value.rawValue)
    }
}
