/*
 * Decodes the player teaser matches response into GetPlayerTeaserMatchesQuery classes and writes
 * them back in the same shape. Data reads stat, Stat reads football, Football reads stat_player,
 * which reads currentClub, which reads teaser. stat and football are required, and every level
 * below them may be null. Teaser holds lists of last and next matches plus one current match, each
 * read through a buffered obj(true). This lets Last, Next and Current read __typename, rewind, and
 * have MatchShortDataFragmentAdapter read the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter

object PlayerTeaserMatchesDataAdapter : Adapter<GetPlayerTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Data {
        var _stat: GetPlayerTeaserMatchesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // "stat" is required. A response without it fails the whole parse through the
                // throw below.
                0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"stat":{"football":{"stat_player":null}}} gives a Data whose
        // football.stat_player is null. {"stat":{}} instead throws for 'football' inside Stat.
        return GetPlayerTeaserMatchesQuery.Data(
            stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Data) {
        writer.name("stat")
        Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    /**
     * Stat mirrors Data one level down. Its football object is likewise read without nullable()
     * and checked by a throw.
     */
    object Stat : Adapter<GetPlayerTeaserMatchesQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Stat {
            var _football: GetPlayerTeaserMatchesQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerTeaserMatchesQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetPlayerTeaserMatchesQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Football {
            var _stat_player: GetPlayerTeaserMatchesQuery.Stat_player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // From here down everything is optional. A null or absent stat_player,
                    // currentClub or teaser ends the chain with null rather than an error.
                    0 -> _stat_player = Stat_player.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerTeaserMatchesQuery.Football(
                stat_player = _stat_player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Football) {
            writer.name("stat_player")
            Stat_player.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
        }
    }

    object Stat_player : Adapter<GetPlayerTeaserMatchesQuery.Stat_player> {
        private val RESPONSE_NAMES = listOf("currentClub")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Stat_player {
            var _currentClub: GetPlayerTeaserMatchesQuery.CurrentClub? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _currentClub = CurrentClub.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerTeaserMatchesQuery.Stat_player(
                currentClub = _currentClub,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Stat_player) {
            writer.name("currentClub")
            CurrentClub.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
        }
    }

    /**
     * CurrentClub holds only the teaser. A missing "teaser" key gives CurrentClub(teaser = null),
     * the same as an explicit null.
     */
    object CurrentClub : Adapter<GetPlayerTeaserMatchesQuery.CurrentClub> {
        private val RESPONSE_NAMES = listOf("teaser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.CurrentClub {
            var _teaser: GetPlayerTeaserMatchesQuery.Teaser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _teaser = Teaser.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerTeaserMatchesQuery.CurrentClub(
                teaser = _teaser,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.CurrentClub) {
            writer.name("teaser")
            Teaser.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
        }
    }

    object Teaser : Adapter<GetPlayerTeaserMatchesQuery.Teaser> {
        /**
         * The branch numbers in fromJson follow this order: 0 for last, 1 for next, 2 for current.
         */
        private val RESPONSE_NAMES = listOf("last", "next", "current")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Teaser {
            var _last: List<GetPlayerTeaserMatchesQuery.Last>? = null
            var _next: List<GetPlayerTeaserMatchesQuery.Next>? = null
            var _current: GetPlayerTeaserMatchesQuery.Current? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element is buffered separately by obj(true), and list() collects them.
                    // The list may be null but its elements may not, since nullable() wraps only
                    // the list. For example, {"last":[]} gives an empty list and {"last":null}
                    // gives null.
                    0 -> _last = Last.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _next = Next.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // current is a single object rather than a list. It still needs obj(true),
                    // because Current.fromJson rewinds the reader.
                    2 -> _current = Current.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field of Teaser is required, so {} gives a Teaser with last, next and current all
            // null.
            return GetPlayerTeaserMatchesQuery.Teaser(
                last = _last,
                next = _next,
                current = _current,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Teaser) {
            writer.name("last")
            // The wrappers here match those in fromJson, so a decoded Teaser serialises back with
            // the same list and null structure.
            Last.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.last)
            writer.name("next")
            Next.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.next)
            writer.name("current")
            Current.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)
        }
    }

    /**
     * Reads one element of the last list. Next and Current below repeat the same steps for their
     * own types.
     */
    object Last : Adapter<GetPlayerTeaserMatchesQuery.Last> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Last {
            // __typename is the only key read directly. The other keys of the match object are
            // skipped now and read by the fragment adapter after the rewind.
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the buffered reader to the start of this match object so the fragment
            // adapter sees every key, including those skipped above. This works only because
            // Teaser opened the object with obj(true).
            reader.rewind()
            // The fragment is parsed before the __typename check below, so a fragment failure is
            // raised first.
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetPlayerTeaserMatchesQuery.Last(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Last) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name precedes this call, so the fragment's output shares the current object with
            // __typename instead of being nested.
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    /**
     * Reads one element of the next list, with the same steps and rules as Last.
     */
    object Next : Adapter<GetPlayerTeaserMatchesQuery.Next> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Next {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This is the same rewind as in Last. It relies on Teaser reading each next element
            // through obj(true).
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetPlayerTeaserMatchesQuery.Next(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Next) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    /**
     * Reads the single current match. Teaser buffers it with obj(true) even though it is not
     * inside a list.
     */
    object Current : Adapter<GetPlayerTeaserMatchesQuery.Current> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Current {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws even after the fragment parsed successfully, so the key
            // must be present on every match object.
            return GetPlayerTeaserMatchesQuery.Current(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Current) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // As in Last and Next, the fragment's fields are written flat alongside __typename.
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }
}
