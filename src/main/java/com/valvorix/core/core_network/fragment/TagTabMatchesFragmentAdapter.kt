/*
 * Reads and writes TagTabMatchesFragment JSON. The top adapter hands the seasons list to Season,
 * which hands each season's tournament and matches to Tournament and Match. Every adapter collects
 * fields by key index and checks the required ones after the object ends. Match reads its object
 * twice, so it runs on a buffered reader and rewinds, letting MatchShortDataFragmentAdapter parse
 * the same keys again.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object TagTabMatchesFragmentAdapter : Adapter<TagTabMatchesFragment> {
    /**
     * Indices here match the when branches; both fields are optional and stay null when absent.
     */
    private val RESPONSE_NAMES = listOf("hasMore", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTabMatchesFragment {
        var _hasMore: Boolean? = null
        var _seasons: List<TagTabMatchesFragment.Season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _hasMore = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() opens each season object, list() walks the array, and nullable() allows
                // the whole array to be null.
                1 -> _seasons = Season.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so an empty object gives hasMore = null and seasons = null.
        return TagTabMatchesFragment(hasMore = _hasMore, seasons = _seasons)
    }

    /**
     * Writes both keys every time, nulls included, into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTabMatchesFragment) {
        writer.name("hasMore")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasMore)
        writer.name("seasons")
        Season.obj().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }

    /**
     * id is the only required season field; the dates stay the raw strings that arrive, and no
     * date parsing happens here.
     */
    object Season : Adapter<TagTabMatchesFragment.Season> {
        private val RESPONSE_NAMES = listOf("id", "startDate", "endDate", "tournament", "matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTabMatchesFragment.Season {
            var _id: String? = null
            var _startDate: String? = null
            var _endDate: String? = null
            var _tournament: TagTabMatchesFragment.Tournament? = null
            var _matches: List<TagTabMatchesFragment.Match>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _startDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _endDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each match object so that Match can call rewind(), which
                    // needs the buffered form to return to the object's start.
                    4 -> _matches = Match.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTabMatchesFragment.Season(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                startDate = _startDate,
                endDate = _endDate,
                tournament = _tournament,
                matches = _matches,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTabMatchesFragment.Season) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
            writer.name("matches")
            // Matches are written through the same buffered wrapper they are read with.
            Match.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    /**
     * Tournament requires id; name and competitionFormat are free strings that may be null.
     */
    object Tournament : Adapter<TagTabMatchesFragment.Tournament> {
        private val RESPONSE_NAMES = listOf("id", "name", "competitionFormat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTabMatchesFragment.Tournament {
            var _id: String? = null
            var _name: String? = null
            var _competitionFormat: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _competitionFormat = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagTabMatchesFragment.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                competitionFormat = _competitionFormat,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTabMatchesFragment.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("competitionFormat")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionFormat)
        }
    }

    /**
     * Match has only __typename of its own; the fragment's fields sit beside it in the same
     * object.
     */
    object Match : Adapter<TagTabMatchesFragment.Match> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * The first pass takes __typename and skips the other keys. rewind() then returns to the
         * start of the match object, and MatchShortDataFragmentAdapter reads it again in full.
         * Without the rewind, the second adapter would start at the object's end and find no keys.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTabMatchesFragment.Match {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment has been parsed, so a match without it
            // fails even when the fragment read succeeds.
            return TagTabMatchesFragment.Match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its keys into the same open
         * object, giving the single flat match object that fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTabMatchesFragment.Match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }
}
