/*
 * Maps a response object with one required string field, get, to GetMatchByIdQuery.PageQueries and
 * back; fromJson gathers the field in a name loop and checks it afterwards, and toJson writes it
 * under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetMatchByIdQuery

object GetAdapter : Adapter<GetMatchByIdQuery.PageQueries> {
    private val RESPONSE_NAMES = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.PageQueries {
        var `get`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `get` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"get":"abc"} this returns PageQueries(get = "abc"); for {} it throws
        // JsonDataException naming 'get'.
        return GetMatchByIdQuery.PageQueries(
            `get` = `get` ?: throw JsonDataException("Field 'get' is missing")
        )
    }

    /**
     * Writes only the name and value; opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.PageQueries) {
        writer.name("get")
        StringAdapter.toJson(writer, customScalarAdapters, value.get)
    }
}
