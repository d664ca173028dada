/*
 * Apollo adapter object for statRankingTeamAttribute, whose fromRawValue matches the exact
 * rawValue text, case included.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.statRankingTeamAttribute

/**
 * Reads and writes statRankingTeamAttribute by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatRankingTeamAttributeTypeAdapter : Adapter<statRankingTeamAttribute> {
    /**
     * Example: "TOTAL_GOALS" gives TOTAL_GOALS, while "total_goals" has no exact match and gives
     * UNKNOWN__.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): statRankingTeamAttribute =
        statRankingTeamAttribute.fromRawValue(reader.nextString()!!)

    /**
     * Writing UNKNOWN__ emits the string "UNKNOWN__", which is not among the values listed in the
     * enum's EnumType.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: statRankingTeamAttribute) {
        writer.value(value.rawValue)
    }
}
