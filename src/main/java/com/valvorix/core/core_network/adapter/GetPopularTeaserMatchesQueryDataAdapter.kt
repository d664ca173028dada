/*
 * Converts the GetPopularTeaserMatchesQuery response between JSON and its model. Data holds
 * teaserQueries, which holds a list of popular matches. Each match is read twice, once for its
 * __typename and once through MatchShortTeaserDataFragmentAdapter for the fragment fields. The
 * per-match object is buffered by obj(true) so the second read can start over from the beginning,
 * and without that buffering the rewind in PopularMatch.fromJson could not replay the fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragmentAdapter

object GetPopularTeaserMatchesQueryDataAdapter : Adapter<GetPopularTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES = listOf("teaserQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularTeaserMatchesQuery.Data {
        var _teaserQueries: GetPopularTeaserMatchesQuery.TeaserQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for teaserQueries yields a null field rather than an error.
                0 -> _teaserQueries = TeaserQueries.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPopularTeaserMatchesQuery.Data(
            teaserQueries = _teaserQueries,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularTeaserMatchesQuery.Data) {
        writer.name("teaserQueries")
        TeaserQueries.obj().nullable().toJson(writer, customScalarAdapters, value.teaserQueries)
    }

    object TeaserQueries : Adapter<GetPopularTeaserMatchesQuery.TeaserQueries> {
        private val RESPONSE_NAMES = listOf("popularMatches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularTeaserMatchesQuery.TeaserQueries {
            var _popularMatches: List<GetPopularTeaserMatchesQuery.PopularMatch>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list itself may be null but its elements may not, and obj(true) buffers
                    // each match object in memory so PopularMatch can rewind over it.
                    0 -> _popularMatches = PopularMatch.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPopularTeaserMatchesQuery.TeaserQueries(
                popularMatches = _popularMatches,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularTeaserMatchesQuery.TeaserQueries) {
            writer.name("popularMatches")
            PopularMatch.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.popularMatches)
        }
    }

    object PopularMatch : Adapter<GetPopularTeaserMatchesQuery.PopularMatch> {
        /**
         * Only __typename is picked here, and every other key is left for the fragment adapter
         * after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularTeaserMatchesQuery.PopularMatch {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of the buffered match so the fragment adapter sees
            // all of its fields, including the ones this loop passed over.
            reader.rewind()
            val _matchShortTeaserDataFragment = MatchShortTeaserDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required, and a match without it fails with JsonDataException after
            // the fragment has already been parsed.
            return GetPopularTeaserMatchesQuery.PopularMatch(
                typename = _typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortTeaserDataFragment = _matchShortTeaserDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularTeaserMatchesQuery.PopularMatch) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // not under a nested key, matching how fromJson reads them from one object.
            MatchShortTeaserDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
        }
    }
}
