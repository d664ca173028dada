/*
 * Writes the teaserMatchesCount variable of GetPopularTeaserMatchesQuery as a JSON integer field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery

/**
 * Writes $teaserMatchesCount.
 */
object GetPopularTeaserMatchesQueryVariablesAdapter {
    fun toJson(
        writer: JsonWriter,
        value: GetPopularTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must be written before its value, because JsonWriter pairs each name with the
        // next value it receives.
        writer.name("teaserMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserMatchesCount)
    }
}
