/*
 * Apollo adapter object that converts StatPeriodId values between enum constants and JSON strings
 * and has no state of its own.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * Reads and writes StatPeriodId by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatPeriodIdTypeAdapter : Adapter<StatPeriodId> {
    /**
     * Consumes the next token as a string; a null fails the !! before fromRawValue is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPeriodId =
        StatPeriodId.fromRawValue(reader.nextString()!!)

    /**
     * Emits rawValue; the scalar adapters argument is not used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPeriodId) {
        writer.value(value.rawValue)
    }
}
