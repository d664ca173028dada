/*
 * Converts the player-statistics-by-season response between JSON and the
 * GetPlayerStatisticsBySeasonIdQuery models. Parsing goes from Data through Stat and Football to
 * Stat_player, whose "matches" list holds Match items. Each Match pairs a Match1, which carries
 * the match with its Season, Tournament and Tag, with a Stat1 of per-match counts. Data.stat,
 * Stat.football, Season.tournament, Match1.season and every id, fieldPosition and __typename are
 * required, and each throws JsonDataException when its key is absent; the other fields may be
 * null. Match1 and Tag are read from buffered objects, because after reading their own fields they
 * rewind and pass the same object to a fragment adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionTypeAdapter

object GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter {
    object Data : Adapter<GetPlayerStatisticsBySeasonIdQuery.Data> {
        /**
         * "stat" is the only key at the root level; any other root key is skipped.
         */
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Data {
            var _stat: GetPlayerStatisticsBySeasonIdQuery.Stat? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() here because stat is required. A missing key leaves
                    // _stat null, and the check below then throws.
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, a body of {} never enters branch 0, so construction fails with "Field
            // 'stat' is missing".
            return GetPlayerStatisticsBySeasonIdQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Stat : Adapter<GetPlayerStatisticsBySeasonIdQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Stat {
            var _football: GetPlayerStatisticsBySeasonIdQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // football is required in the same way as stat, so the whole response fails
                    // unless both outer levels are present.
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsBySeasonIdQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetPlayerStatisticsBySeasonIdQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Football {
            var _stat_player: GetPlayerStatisticsBySeasonIdQuery.Stat_player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // From this level down the player may be absent: a null or missing stat_player
                    // still gives a valid Football.
                    0 -> _stat_player = Stat_player.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsBySeasonIdQuery.Football(
                stat_player = _stat_player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Football) {
            writer.name("stat_player")
            Stat_player.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
        }
    }

    object Stat_player : Adapter<GetPlayerStatisticsBySeasonIdQuery.Stat_player> {
        /**
         * Branches 0, 1 and 2 in fromJson follow this order, so the list and the branch numbers
         * must change together.
         */
        private val RESPONSE_NAMES = listOf("id", "fieldPosition", "matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Stat_player {
            var _id: String? = null
            var _fieldPosition: Position? = null
            var _matches: List<GetPlayerStatisticsBySeasonIdQuery.Match>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // fieldPosition is decoded into a Position by PositionTypeAdapter. It has no
                    // nullable() wrapper and is checked as required below.
                    1 -> _fieldPosition = PositionTypeAdapter.fromJson(reader, customScalarAdapters)
                    // Match elements are not buffered, because Match reads its two keys directly.
                    // The list itself may be null, which is distinct from an empty list.
                    2 -> _matches = Match.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id and fieldPosition are checked here. For example, an object with id and
            // fieldPosition but no "matches" key builds a Stat_player with matches = null, while
            // an object without id throws "Field 'id' is missing".
            return GetPlayerStatisticsBySeasonIdQuery.Stat_player(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                fieldPosition = _fieldPosition ?: throw JsonDataException("Field 'fieldPosition' is missing"),
                matches = _matches,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Stat_player) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("fieldPosition")
            PositionTypeAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
            writer.name("matches")
            Match.obj().list().nullable().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    object Match : Adapter<GetPlayerStatisticsBySeasonIdQuery.Match> {
        private val RESPONSE_NAMES = listOf("match", "stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Match {
            var _match: GetPlayerStatisticsBySeasonIdQuery.Match1? = null
            var _stat: GetPlayerStatisticsBySeasonIdQuery.Stat1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the "match" object so that Match1.fromJson can rewind it
                    // for MatchShortDataFragmentAdapter. Removing the true would leave the rewind
                    // nothing to replay.
                    0 -> _match = Match1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Stat1 is not buffered, because it reads its three counts directly and never
                    // rewinds.
                    1 -> _stat = Stat1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsBySeasonIdQuery.Match(
                match = _match,
                stat = _stat,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Match) {
            writer.name("match")
            // Uses the same buffered wrapper as fromJson, so both directions treat the "match"
            // object in the same way.
            Match1.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
            writer.name("stat")
            Stat1.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    /**
     * Used only through Match1.season. A season without a tournament key is rejected.
     */
    object Season : Adapter<GetPlayerStatisticsBySeasonIdQuery.Season> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Season {
            var _tournament: GetPlayerStatisticsBySeasonIdQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // tournament has no nullable() wrapper; absence is caught by the required
                    // check below.
                    0 -> _tournament = Tournament.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsBySeasonIdQuery.Season(
                tournament = _tournament ?: throw JsonDataException("Field 'tournament' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Season) {
            writer.name("tournament")
            Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<GetPlayerStatisticsBySeasonIdQuery.Tournament> {
        /**
         * name and tag are both optional; a missing tag gives a Tournament with tag = null.
         */
        private val RESPONSE_NAMES = listOf("name", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Tournament {
            var _name: String? = null
            var _tag: GetPlayerStatisticsBySeasonIdQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Tag is buffered for the same reason as Match1: Tag.fromJson rewinds the
                    // object and reads it again with TagTournamentInfoFragmentAdapter.
                    1 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsBySeasonIdQuery.Tournament(
                name = _name,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Tournament) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Stat1 : Adapter<GetPlayerStatisticsBySeasonIdQuery.Stat1> {
        /**
         * All three counts are optional integers. A missing key and a JSON null both give null, so
         * once parsed the two cases cannot be told apart.
         */
        private val RESPONSE_NAMES = listOf("minutesPlayed", "goalsScored", "assists")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Stat1 {
            var _minutesPlayed: Int? = null
            var _goalsScored: Int? = null
            var _assists: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _minutesPlayed = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _goalsScored = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _assists = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"minutesPlayed":90,"goalsScored":1} gives Stat1(minutesPlayed = 90,
            // goalsScored = 1, assists = null); no zero replaces a missing count.
            return GetPlayerStatisticsBySeasonIdQuery.Stat1(
                minutesPlayed = _minutesPlayed,
                goalsScored = _goalsScored,
                assists = _assists,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Stat1) {
            writer.name("minutesPlayed")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minutesPlayed)
            writer.name("goalsScored")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.goalsScored)
            writer.name("assists")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.assists)
        }
    }

    object Match1 : Adapter<GetPlayerStatisticsBySeasonIdQuery.Match1> {
        /**
         * Only __typename and season are read directly. Every other key is skipped here and then
         * read by the fragment adapter after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename", "season")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Match1 {
            var ___typename: String? = null
            var _season: GetPlayerStatisticsBySeasonIdQuery.Season? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // season is a required nested object, so it uses obj() without nullable().
                    1 -> _season = Season.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the buffered object to its start, because the loop above has already
            // consumed all of its keys.
            reader.rewind()
            // The fragment is parsed before the required-field checks below. An object without
            // __typename still has its fragment read first, and only then does construction throw.
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetPlayerStatisticsBySeasonIdQuery.Match1(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                season = _season ?: throw JsonDataException("Field 'season' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Match1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("season")
            Season.obj().toJson(writer, customScalarAdapters, value.season)
            // The fragment's fields are written without a name of their own, into the same object
            // after __typename and season.
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    object Tag : Adapter<GetPlayerStatisticsBySeasonIdQuery.Tag> {
        /**
         * __typename is the only field read directly; all tag content comes from the fragment
         * after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Works like Match1: it rewinds the object buffered by obj(true) in Tournament so the
            // fragment sees every key.
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            // Here the fragment is parsed before the __typename check, so a failure inside the
            // fragment is raised first.
            return GetPlayerStatisticsBySeasonIdQuery.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written unnamed, directly after __typename in the same
            // object.
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }
}
