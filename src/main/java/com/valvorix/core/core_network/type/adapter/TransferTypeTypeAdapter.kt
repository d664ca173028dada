/*
 * Stateless Apollo adapter that converts TransferType constants to and from the JSON strings that
 * carry them.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TransferType

/**
 * Reads and writes TransferType by its raw value; an unlisted value reads as UNKNOWN__.
 */
object TransferTypeTypeAdapter : Adapter<TransferType> {
    /**
     * Reads one string token and resolves it with fromRawValue; a JSON null throws at the !!
     * instead of reaching it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferType =
        TransferType.fromRawValue(reader.nextString()!!)

    /**
     * Writes the constant's rawValue as a string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferType) {
        writer.value(value.rawValue)
    }
}
