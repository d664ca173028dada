/*
 * Reads and writes CommentsPageInfoFragment as three required fields: first and total through
 * IntAdapter, and hasNextPage through BooleanAdapter. fromJson accepts the keys in any order. It
 * throws JsonDataException naming the first absent field in first, total, hasNextPage order.
 * toJson writes the fields into an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException

object CommentsPageInfoFragmentAdapter : Adapter<CommentsPageInfoFragment> {
    private val RESPONSE_NAMES = listOf("first", "total", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsPageInfoFragment {
        var _first: Int? = null
        var _total: Int? = null
        var _hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _first = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"total":57,"first":20,"hasNextPage":true} gives first = 20 and total = 57.
        // With total removed, the parse fails with "Field 'total' is missing" even though first
        // and hasNextPage were read.
        return CommentsPageInfoFragment(
            first = _first ?: throw JsonDataException("Field 'first' is missing"),
            total = _total ?: throw JsonDataException("Field 'total' is missing"),
            hasNextPage = _hasNextPage ?: throw JsonDataException("Field 'hasNextPage' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsPageInfoFragment) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
