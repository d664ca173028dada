/*
 * Parses and writes the team short-teaser matches response, whose path runs from data through
 * stat, football and stat_team to a teaser. The teaser holds lists of last and next matches and
 * one current match. data, stat and football are required objects, while stat_team, teaser and all
 * three teaser fields may be null or absent. Each match entry reads __typename, rewinds the
 * buffered reader and hands the same object to MatchShortTeaserDataFragmentAdapter, so a match's
 * fields come from one flat JSON object. Teaser wraps these entries with obj(true) so the
 * buffering that rewind() relies on is in place.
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
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragmentAdapter

object TeamShortTeaserMatchesDataAdapter : Adapter<GetTeamShortTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Data {
        var _stat: GetTeamShortTeaserMatchesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // stat has no nullable() wrapper, so a response without it fails at the check
                // below rather than giving a Data with a null stat.
                0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {} throws JsonDataException("Field 'stat' is missing"), while {"stat": {...}}
        // goes on into Stat.fromJson for the inner object.
        return GetTeamShortTeaserMatchesQuery.Data(
            stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
        )
    }

    /**
     * Only the name and value are written here, so the caller must already have opened the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Data) {
        writer.name("stat")
        Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    object Stat : Adapter<GetTeamShortTeaserMatchesQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Stat {
            var _football: GetTeamShortTeaserMatchesQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // football is required in the same way, so the first two levels below data
                    // must always be objects.
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamShortTeaserMatchesQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Stat) {
            writer.name("football")
            // Required objects are written without a null wrapper, mirroring fromJson.
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetTeamShortTeaserMatchesQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Football {
            var _stat_team: GetTeamShortTeaserMatchesQuery.Stat_team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stat_team is the first optional level: {"stat_team": null} gives
                    // Football(stat_team = null), and parsing stops there.
                    0 -> _stat_team = Stat_team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamShortTeaserMatchesQuery.Football(
                stat_team = _stat_team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Football) {
            writer.name("stat_team")
            // A null stat_team is written as a JSON null.
            Stat_team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
        }
    }

    object Stat_team : Adapter<GetTeamShortTeaserMatchesQuery.Stat_team> {
        private val RESPONSE_NAMES = listOf("teaser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Stat_team {
            var _teaser: GetTeamShortTeaserMatchesQuery.Teaser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent teaser leaves Stat_team.teaser null without error.
                    0 -> _teaser = Teaser.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamShortTeaserMatchesQuery.Stat_team(
                teaser = _teaser,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Stat_team) {
            writer.name("teaser")
            Teaser.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
        }
    }

    object Teaser : Adapter<GetTeamShortTeaserMatchesQuery.Teaser> {
        /**
         * Index 0 is last, 1 is next and 2 is current.
         */
        private val RESPONSE_NAMES = listOf("last", "next", "current")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Teaser {
            var _last: List<GetTeamShortTeaserMatchesQuery.Last>? = null
            var _next: List<GetTeamShortTeaserMatchesQuery.Next>? = null
            var _current: GetTeamShortTeaserMatchesQuery.Current? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each match object so that Last.fromJson can call rewind();
                    // list().nullable() lets the whole array be null, while each element must
                    // still be an object.
                    0 -> _last = Last.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _next = Next.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // current is a single optional object rather than a list, buffered for the
                    // same rewind step.
                    2 -> _current = Current.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"last": [a, b], "next": null} gives a Teaser with two Last entries, next =
            // null, and current = null because that key was absent.
            return GetTeamShortTeaserMatchesQuery.Teaser(
                last = _last,
                next = _next,
                current = _current,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Teaser) {
            writer.name("last")
            // Writing uses the same obj(true) wrappers as reading, so the output shape matches
            // what fromJson accepts.
            Last.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.last)
            writer.name("next")
            Next.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.next)
            writer.name("current")
            Current.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)
        }
    }

    object Last : Adapter<GetTeamShortTeaserMatchesQuery.Last> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Last {
            var ___typename: String? = null
            while (true) {
                // Only __typename is picked out here; the fragment's own keys are left for the
                // fragment adapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind() returns the buffered reader to the start of this object, so the fragment
            // adapter reads from the first key again; this step depends on the obj(true) buffering
            // set up in Teaser.
            reader.rewind()
            val _matchShortTeaserDataFragment = MatchShortTeaserDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required even though the fragment was read; a missing __typename
            // throws only after the fragment has already been parsed.
            return GetTeamShortTeaserMatchesQuery.Last(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortTeaserDataFragment = _matchShortTeaserDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Last) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the fragment, so its fields go into the same object right
            // after __typename.
            MatchShortTeaserDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
        }
    }

    object Next : Adapter<GetTeamShortTeaserMatchesQuery.Next> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Next {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rewind step as in Last, giving the fragment adapter the whole next-match object
            // from its first key.
            reader.rewind()
            val _matchShortTeaserDataFragment = MatchShortTeaserDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTeamShortTeaserMatchesQuery.Next(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortTeaserDataFragment = _matchShortTeaserDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Next) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Same flat layout as Last: __typename followed by the fragment's fields in one
            // object.
            MatchShortTeaserDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
        }
    }

    object Current : Adapter<GetTeamShortTeaserMatchesQuery.Current> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Current {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // Current is read the same way as Last and Next, but from a single object rather than
            // an array element.
            val _matchShortTeaserDataFragment = MatchShortTeaserDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTeamShortTeaserMatchesQuery.Current(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortTeaserDataFragment = _matchShortTeaserDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Current) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortTeaserDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
        }
    }
}
