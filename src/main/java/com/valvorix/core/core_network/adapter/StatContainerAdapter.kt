/*
 * Reads and writes the top-level Data of the match statistics query. Data holds a single required
 * 'stat' object, which is delegated to the Stat adapter of
 * GetMatchStatisticsByIdQuery_ResponseAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchStatisticsByIdQuery

object StatContainerAdapter :
    Adapter<GetMatchStatisticsByIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMatchStatisticsByIdQuery.Data {
        var _stat: GetMatchStatisticsByIdQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is used without nullable(), so 'stat' must be a JSON object rather than
                // null.
                0 -> _stat = GetMatchStatisticsByIdQuery_ResponseAdapter.Stat.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response has no 'stat' key, _stat stays null and construction fails with
        // JsonDataException instead of producing an empty Data.
        return GetMatchStatisticsByIdQuery.Data(_stat ?: throw JsonDataException("Field 'stat' is missing"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Data) {
        writer.name("stat")
        GetMatchStatisticsByIdQuery_ResponseAdapter.Stat.obj()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
