/*
 * Reads and writes GetPlayerPositionsQueryData, whose one required key, stat, is handed to
 * StatAdapter2 wrapped in obj() and typed as GetPlayerPositionsQueryCareer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerPositionsQuery

object StatQueryAdapter : Adapter<GetPlayerPositionsQuery.GetPlayerPositionsQueryData> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.GetPlayerPositionsQueryData {
        var stat: GetPlayerPositionsQuery.GetPlayerPositionsQueryCareer? = null
        // Only index 0 is known, so any other selectName result, such as -1 at the end of the
        // object, ends the loop; a repeated stat keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = StatAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing stat throws JsonDataException; there is no null fallback.
        return GetPlayerPositionsQuery.GetPlayerPositionsQueryData(
            stat = stat ?: throw JsonDataException("Field 'stat' is missing")
        )
    }

    /**
     * Writes just the key and the nested object; the surrounding object braces are left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerPositionsQuery.GetPlayerPositionsQueryData) {
        writer.name("stat")
        StatAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
