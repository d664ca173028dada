/*
 * Converts GetMatchSquadByIdQuery.Data to and from a JSON object with a required "stat" object,
 * read by StatValueAdapter, and an optional "pageQueries" object, read by SquadPageQueriesAdapter.
 * fromJson fills both locals in whatever order the keys arrive, then enforces only "stat". write
 * emits both keys in list order, inside an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSquadByIdQuery.Data
import com.valvorix.core.core_network.GetMatchSquadByIdQuery.PageQueries
import com.valvorix.core.core_network.GetMatchSquadByIdQuery.Stat

object StatPageQueriesAdapter : Adapter<Data> {
    /**
     * Indices 0 and 1 feed the when branches in fromJson, so the list order and the branches must
     * change together.
     */
    private val RESPONSE_KEYS = listOf("stat", "pageQueries")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _stat: Stat? = null
        var _pageQueries: PageQueries? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _stat = StatValueAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> _pageQueries = SquadPageQueriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Example: {"pageQueries":null,"stat":{...}} gives Data with the parsed stat and a null
        // pageQueries, whereas omitting "stat" throws "Field 'stat' is missing".
        return Data(
            stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            pageQueries = _pageQueries
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("stat")
        StatValueAdapter.obj().toJson(writer, customScalarAdapters, value.stat)

        writer.name("pageQueries")
        SquadPageQueriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageQueries)
    }
}
