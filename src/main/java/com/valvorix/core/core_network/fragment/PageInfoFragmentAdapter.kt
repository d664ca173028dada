/*
 * Converts a page's count and limit between JSON and PageInfoFragment. fromJson collects both
 * optional integers in whatever order they arrive, and toJson writes both pairs into an object the
 * caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PageInfoFragmentAdapter : Adapter<PageInfoFragment> {
    private val RESPONSE_NAMES = listOf("count", "limit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoFragment {
        var _count: Int? = null
        var _limit: Int? = null
        while (true) {
            // Index 0 or 1 follows RESPONSE_NAMES order. For {"limit":20} only branch 1 runs,
            // giving count null and limit 20.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _count = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _limit = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageInfoFragment(
            count = _count,
            limit = _limit,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoFragment) {
        writer.name("count")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.count)
        writer.name("limit")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.limit)
    }
}
