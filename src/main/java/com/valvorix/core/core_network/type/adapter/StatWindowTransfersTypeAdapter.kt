/*
 * Apollo adapter object that maps StatWindowTransfers to and from its JSON string;
 * StatRequestInputAdapter writes the window field through it.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatWindowTransfers

/**
 * Reads and writes StatWindowTransfers by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatWindowTransfersTypeAdapter : Adapter<StatWindowTransfers> {
    /**
     * Reads one string token and resolves it through fromRawValue; a JSON null cannot get past the
     * !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatWindowTransfers =
        StatWindowTransfers.fromRawValue(reader.nextString()!!)

    /**
     * The written value is rawValue, a plain JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatWindowTransfers) {
        writer.value(value.rawValue)
    }
}
