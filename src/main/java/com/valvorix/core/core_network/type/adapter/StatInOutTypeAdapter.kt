/*
 * Apollo adapter object for StatInOut that maps its JSON string to a constant and back;
 * StatRequestInputAdapter writes the inOut field through it.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatInOut

/**
 * Reads and writes StatInOut by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatInOutTypeAdapter : Adapter<StatInOut> {
    /**
     * A null token throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatInOut =
        StatInOut.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatInOut) {
        writer.value(value.rawValue)
    }
}
