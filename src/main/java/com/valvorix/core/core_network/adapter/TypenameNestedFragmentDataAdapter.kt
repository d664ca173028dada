/*
 * Reads and writes GetMatchBroadcastInfoQuery.Country as its __typename plus a fragment that
 * TypenameNestedFragmentAdapter parses from that same JSON object. fromJson scans once for
 * __typename, then rewinds so the fragment adapter reads the object from its first key. toJson
 * writes __typename and then the fragment fields into the object the caller already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetMatchBroadcastInfoQuery
import com.valvorix.core.core_network.fragment.TypenameNestedFragmentAdapter

object TypenameNestedFragmentDataAdapter : Adapter<GetMatchBroadcastInfoQuery.Country> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Country {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind the fragment adapter would begin where the __typename scan stopped
        // instead of at the object's first key.
        reader.rewind()
        val _countryFragment = TypenameNestedFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The fragment result becomes countryFragment unchecked; only __typename is tested for
        // absence, and a missing one throws JsonDataException.
        return GetMatchBroadcastInfoQuery.Country(_typename ?: throw JsonDataException("Field '__typename' is missing"), _countryFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Country) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields follow __typename in the same object, the same layout that fromJson
        // expects to read back.
        TypenameNestedFragmentAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
