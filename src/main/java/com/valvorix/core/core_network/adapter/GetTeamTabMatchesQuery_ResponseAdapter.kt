/*
 * Maps the team-tab matches response into GetTeamTabMatchesQuery.Data and writes it back. Data
 * holds an optional matches object. Matches reads that object's __typename, rewinds, and then lets
 * TagTabMatchesFragmentAdapter read the same object again for the fragment's own fields. The
 * second pass depends on matches being read through obj(true), which buffers the object so the
 * reader can return to its start. Writing puts __typename first and then the fragment's fields
 * into that same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetTeamTabMatchesQuery
import com.valvorix.core.core_network.fragment.TagTabMatchesFragmentAdapter

object GetTeamTabMatchesQuery_ResponseAdapter {

    object Data : Adapter<GetTeamTabMatchesQuery.Data> {
        private val RESPONSE_NAMES = listOf("matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTabMatchesQuery.Data {
            var _matches: GetTeamTabMatchesQuery.Matches? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole matches object, and Matches.fromJson relies on
                    // that buffer when it calls rewind().
                    0 -> _matches = Matches.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamTabMatchesQuery.Data(matches = _matches)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTabMatchesQuery.Data) {
            writer.name("matches")
            Matches.obj(true).nullable().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    object Matches : Adapter<GetTeamTabMatchesQuery.Matches> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTabMatchesQuery.Matches {
            var ___typename: String? = null
            while (true) {
                // On this first pass every field except __typename is passed over; the fragment
                // reads those fields after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered object so the fragment adapter sees every
            // field, including the ones skipped above.
            reader.rewind()
            val _tagTabMatchesFragment = TagTabMatchesFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required: an object without it throws JsonDataException, but only
            // after the fragment has already been parsed.
            return GetTeamTabMatchesQuery.Matches(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagTabMatchesFragment = _tagTabMatchesFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTabMatchesQuery.Matches) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields directly into the object that obj(true) opened, after
            // __typename and without a key of its own.
            TagTabMatchesFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTabMatchesFragment)
        }
    }
}
