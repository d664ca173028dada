/*
 * Stateless Apollo adapter that parses a StatPenaltyShootoutStatus from a JSON string and writes a
 * constant back as that string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * Reads and writes StatPenaltyShootoutStatus by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatPenaltyShootoutStatusTypeAdapter : Adapter<StatPenaltyShootoutStatus> {
    /**
     * One string token is consumed and matched by fromRawValue; the !! throws a
     * NullPointerException if nextString yields null, so a nullable field needs nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPenaltyShootoutStatus =
        StatPenaltyShootoutStatus.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue only.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPenaltyShootoutStatus) {
        writer.value(value.rawValue)
    }
}
