/*
 * Apollo adapter object that turns a StatResult into its JSON string and a JSON string back into a
 * StatResult, holding no state.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatResult

/**
 * Reads and writes StatResult by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatResultTypeAdapter : Adapter<StatResult> {
    /**
     * A JSON null fails the !!; any other string goes to fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatResult =
        StatResult.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue as a string value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatResult) {
        writer.value(value.rawValue)
    }
}
