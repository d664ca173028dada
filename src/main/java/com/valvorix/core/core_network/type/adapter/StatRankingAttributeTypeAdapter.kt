/*
 * Stateless Apollo adapter that reads a StatRankingAttribute constant from its JSON string and
 * writes the constant back as that string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Reads and writes StatRankingAttribute by its raw value; an unlisted value reads as UNKNOWN__.
 */
object StatRankingAttributeTypeAdapter : Adapter<StatRankingAttribute> {
    /**
     * Resolves the string through fromRawValue; because of the !!, a JSON null throws rather than
     * giving a constant, so a nullable field must wrap this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRankingAttribute =
        StatRankingAttribute.fromRawValue(reader.nextString()!!)

    /**
     * Writes rawValue as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatRankingAttribute) {
        writer.value(value.rawValue)
    }
}
