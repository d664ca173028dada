/*
 * Converts GetMatchByIdQuery.Data to and from a JSON object with three keys: required "stat" and
 * "broadcastQueries" objects and an optional "pageQueries" object, each handled by its own adapter
 * through obj(). fromJson records each key by its index in RESPONSE_KEYS until selectName stops
 * matching, then checks the two required fields. write emits all three keys in list order, with
 * null for a missing pageQueries. Neither method opens or closes the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchByIdQuery.BroadcastQueries
import com.valvorix.core.core_network.GetMatchByIdQuery.Data
import com.valvorix.core.core_network.GetMatchByIdQuery.PageQueries
import com.valvorix.core.core_network.GetMatchByIdQuery.Stat

object StatQueriesAdapter : Adapter<Data> {
    /**
     * Indices 0, 1 and 2 select the branches in fromJson, so reordering this list changes which
     * adapter reads which key.
     */
    private val RESPONSE_KEYS = listOf("stat", "broadcastQueries", "pageQueries")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _stat: Stat? = null
        var _broadcastQueries: BroadcastQueries? = null
        var _pageQueries: PageQueries? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _stat = StatDataAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> _broadcastQueries = BroadcastQueriesAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> _pageQueries = PageQueriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The required fields are checked in argument order, so when both are missing the
        // exception names 'stat', not 'broadcastQueries'.
        return Data(
            stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            broadcastQueries = _broadcastQueries ?: throw JsonDataException("Field 'broadcastQueries' is missing"),
            pageQueries = _pageQueries
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("stat")
        StatDataAdapter.obj().toJson(writer, customScalarAdapters, value.stat)

        writer.name("broadcastQueries")
        BroadcastQueriesAdapter.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)

        writer.name("pageQueries")
        PageQueriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageQueries)
    }
}
