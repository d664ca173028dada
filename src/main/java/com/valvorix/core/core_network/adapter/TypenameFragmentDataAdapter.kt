/*
 * Reads and writes GetChatRoomQuery.TypenameFragmentHolder, which pairs an object's __typename
 * with a fragment that TypenameFragmentAdapter parses from that same JSON object. fromJson first
 * scans for __typename, then rewinds so the fragment adapter can read the object again. toJson
 * writes __typename and then lets the fragment write its fields into the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.fragment.TypenameFragmentAdapter

object TypenameFragmentDataAdapter :
    Adapter<GetChatRoomQuery.TypenameFragmentHolder> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetChatRoomQuery.TypenameFragmentHolder {
        // __typename stays null until found and is checked only after the fragment read, so a
        // missing key fails after the fragment has already been parsed.
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read again from the start of the same object
        reader.rewind()
        val _chatMessageFragment = TypenameFragmentAdapter.fromJson(reader, customScalarAdapters)
        return GetChatRoomQuery.TypenameFragmentHolder(_typename ?: throw JsonDataException("Field '__typename' is missing"), _chatMessageFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.TypenameFragmentHolder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name comes before the fragment write, so its fields sit beside __typename rather than
        // inside a nested object.
        TypenameFragmentAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
}
