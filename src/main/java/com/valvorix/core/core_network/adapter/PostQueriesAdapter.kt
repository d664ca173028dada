/*
 * Wraps the single required postQueries object of GetUserHasPostsQuery, reading it through
 * PostQueryItemAdapter and writing it back under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserHasPostsQuery

object PostQueriesAdapter : Adapter<GetUserHasPostsQuery.PostQueries> {
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserHasPostsQuery.PostQueries {
        var postQueries: GetUserHasPostsQuery.PostQueryItem? = null
        // A selectName result other than 0, such as -1 at the end of the object, stops the loop; a
        // repeated postQueries key keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> postQueries = PostQueryItemAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without postQueries throws JsonDataException instead of yielding a wrapper
        // with a null property.
        return GetUserHasPostsQuery.PostQueries(
            postQueries = postQueries ?: throw JsonDataException("Field 'postQueries' is missing")
        )
    }

    /**
     * The start and end of the object are written by the caller's wrapper, not here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserHasPostsQuery.PostQueries) {
        writer.name("postQueries")
        PostQueryItemAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}
