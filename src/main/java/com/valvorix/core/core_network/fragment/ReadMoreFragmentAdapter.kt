/*
 * Maps the one-key JSON object of ReadMoreFragment to and from its Boolean isRead flag. isRead is
 * required: if the key never shows up before the loop ends, the result is a JsonDataException
 * rather than a default of false.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException

object ReadMoreFragmentAdapter : Adapter<ReadMoreFragment> {
    private val RESPONSE_NAMES = listOf("isRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMoreFragment {
        var _isRead: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReadMoreFragment(
            isRead = _isRead ?: throw JsonDataException("Field 'isRead' is missing"),
        )
    }

    /**
     * Writes only the key and value; the surrounding braces are left to the caller or an obj()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMoreFragment) {
        writer.name("isRead")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
    }
}
