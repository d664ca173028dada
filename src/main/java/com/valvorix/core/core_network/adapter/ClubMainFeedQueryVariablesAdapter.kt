/*
 * Writes the four variables of a ClubMainFeedQuery as name/value pairs into a JSON object that the
 * caller has already opened. It uses the tag-id scalar adapter, the language type adapter, and
 * IntAdapter for the two paging numbers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter

/**
 * Writes $tagId, $language, $pageSize and $pageNumber.
 */
object ClubMainFeedQueryVariablesAdapter {
    fun toJson(
        writer: JsonWriter,
        value: ClubMainFeedQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Each name is written before its value. All four pairs are always emitted in this fixed
        // order, whatever withDefaultValues holds.
        writer.name("tagId")
        TagIdScalarAdapter.toJson(writer, customScalarAdapters, value.tagId)
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    }
}
