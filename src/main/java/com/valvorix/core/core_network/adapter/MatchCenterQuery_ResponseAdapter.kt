/*
 * Reads and writes the match-center response along the path Data → stat → football →
 * stat_matchesByDate. That last object holds a live-match count and a list of sorted tournaments,
 * each with a tournament object and its matches. Most levels are required: a missing stat,
 * football, liveMatchesCount, sortedTournaments, tournament or matches makes fromJson throw
 * JsonDataException, and only stat_matchesByDate may be null. Tournament and Match read
 * __typename, rewind the buffered object and pass it to MatchTournamentFragmentAdapter or
 * MatchShortTeaserDataFragmentAdapter, which is why SortedTournament wraps them with obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchTournamentFragmentAdapter

object MatchCenterQuery_ResponseAdapter {

    object Data : Adapter<MatchCenterQuery.Data> {
        /**
         * Index 0 is stat; any other field is skipped.
         */
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Data {
            var _stat: MatchCenterQuery.Stat? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stat is not wrapped with nullable(), so the value must be a JSON object.
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response with no "stat" field fails here instead of giving a null.
            return MatchCenterQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Stat : Adapter<MatchCenterQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Stat {
            var _football: MatchCenterQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // football is required in the same way as stat: it is read without nullable()
                    // and checked after the loop.
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchCenterQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<MatchCenterQuery.Football> {
        /**
         * The underscored name is used unchanged as both the JSON key and the model property.
         */
        private val RESPONSE_NAMES = listOf("stat_matchesByDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Football {
            var _stat_matchesByDate: MatchCenterQuery.StatMatchesByDate? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This is the only optional level on the path. A null here gives
                    // Football(stat_matchesByDate = null), and none of the checks below run.
                    0 -> _stat_matchesByDate = StatMatchesByDate.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchCenterQuery.Football(
                stat_matchesByDate = _stat_matchesByDate,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Football) {
            writer.name("stat_matchesByDate")
            StatMatchesByDate.obj().nullable().toJson(writer, customScalarAdapters, value.stat_matchesByDate)
        }
    }

    object StatMatchesByDate : Adapter<MatchCenterQuery.StatMatchesByDate> {
        private val RESPONSE_NAMES = listOf("liveMatchesCount", "sortedTournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.StatMatchesByDate {
            var _liveMatchesCount: Int? = null
            var _sortedTournaments: List<MatchCenterQuery.SortedTournament>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter is not wrapped with nullable(), so the count must be a present,
                    // non-null number.
                    0 -> _liveMatchesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The tournaments are read as a list of plain, non-null objects. The list is
                    // required, though an empty array is accepted.
                    1 -> _sortedTournaments = SortedTournament.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are checked only after the loop. For example, {"liveMatchesCount": 3}
            // with no sortedTournaments throws for 'sortedTournaments'.
            return MatchCenterQuery.StatMatchesByDate(
                liveMatchesCount = _liveMatchesCount ?: throw JsonDataException("Field 'liveMatchesCount' is missing"),
                sortedTournaments = _sortedTournaments ?: throw JsonDataException("Field 'sortedTournaments' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.StatMatchesByDate) {
            writer.name("liveMatchesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.liveMatchesCount)
            writer.name("sortedTournaments")
            SortedTournament.obj().list().toJson(writer, customScalarAdapters, value.sortedTournaments)
        }
    }

    object SortedTournament : Adapter<MatchCenterQuery.SortedTournament> {
        /**
         * Index 0 is tournament and index 1 is matches.
         */
        private val RESPONSE_NAMES = listOf("tournament", "matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.SortedTournament {
            var _tournament: MatchCenterQuery.Tournament? = null
            var _matches: List<MatchCenterQuery.Match>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the tournament object so that Tournament.fromJson can
                    // rewind inside it.
                    0 -> _tournament = Tournament.obj(true).fromJson(reader, customScalarAdapters)
                    // Each match is buffered for the same reason, because Match.fromJson rewinds
                    // too.
                    1 -> _matches = Match.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchCenterQuery.SortedTournament(
                tournament = _tournament ?: throw JsonDataException("Field 'tournament' is missing"),
                matches = _matches ?: throw JsonDataException("Field 'matches' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.SortedTournament) {
            writer.name("tournament")
            Tournament.obj(true).toJson(writer, customScalarAdapters, value.tournament)
            writer.name("matches")
            Match.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    object Tournament : Adapter<MatchCenterQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Tournament {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop skipped every field except __typename and left the reader at the end of the
            // object, so the rewind lets MatchTournamentFragmentAdapter read all the fields from
            // the start.
            reader.rewind()
            val _tournamentFragment = MatchTournamentFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The __typename check runs after the fragment has been parsed, so a fragment error
            // surfaces before a missing typename does.
            return MatchCenterQuery.Tournament(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tournamentFragment = _tournamentFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Tournament) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written unkeyed, after __typename and into the same
            // object.
            MatchTournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.tournamentFragment)
        }
    }

    object Match : Adapter<MatchCenterQuery.Match> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Match {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind here works the same way as in Tournament: it lets
            // MatchShortTeaserDataFragmentAdapter read the whole match object.
            reader.rewind()
            val _matchShortTeaserDataFragment = MatchShortTeaserDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchCenterQuery.Match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortTeaserDataFragment = _matchShortTeaserDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The teaser fragment's fields are added flat after __typename in the same object.
            MatchShortTeaserDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
        }
    }
}
