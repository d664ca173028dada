/*
 * Converts the JSON response of the match statistics query to and from the nested
 * GetMatchStatisticsByIdQuery model, with one Adapter object per level. Stat holds Football, which
 * holds an optional Stat_match; its Season leads to Tournament and an optional Tag, and its
 * optional Versus holds a list of Match and a Stat1 summary. Each fromJson gathers its listed
 * fields into local nullables, then throws JsonDataException for any required one still null.
 * Stat_match, Tag and Match also embed fragments, which they read by rewinding over the same
 * object, so their callers wrap them in the buffered obj(true). Each toJson writes the fields back
 * and appends fragment fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetMatchStatisticsByIdQuery
import com.valvorix.core.core_network.fragment.MatchEventsFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchTeamsFragmentAdapter
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

/**
 * Reads the response of GetMatchStatisticsByIdQuery below its "stat" root.
 */
object GetMatchStatisticsByIdQuery_ResponseAdapter {
    object Stat : Adapter<GetMatchStatisticsByIdQuery.Stat> {
        /**
         * selectName returns a position in this list, so the when branches below depend on the
         * names keeping exactly this order.
         */
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Stat {
            var _football: GetMatchStatisticsByIdQuery.Football? = null
            // The loop ends as soon as selectName gives a result other than a listed position. A
            // name that never appears leaves its local at null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // football is required, so a response object without it fails here with
            // JsonDataException instead of producing a partial Stat.
            return GetMatchStatisticsByIdQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Stat) {
            writer.name("football")
            // obj() wraps the nested value in its own JSON object, so Football.toJson only has to
            // write names and values.
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetMatchStatisticsByIdQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_match")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Football {
            var _stat_match: GetMatchStatisticsByIdQuery.Stat_match? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stat_match may be null. obj(true) buffers the object because
                    // Stat_match.fromJson rewinds and reads it again for its fragments, and that
                    // rewind relies on the buffered reader.
                    0 -> _stat_match = Stat_match.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchStatisticsByIdQuery.Football(
                stat_match = _stat_match,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Football) {
            writer.name("stat_match")
            Stat_match.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
        }
    }

    object Stat_match : Adapter<GetMatchStatisticsByIdQuery.Stat_match> {
        /**
         * Positions 0 to 5 line up with the when branches in fromJson: for example, 0 is
         * __typename, 3 is season and 5 is coverageLevel.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "isUserSubscribed", "season", "versus", "coverageLevel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Stat_match {
            var ___typename: String? = null
            var _id: String? = null
            var _isUserSubscribed: Boolean? = null
            var _season: GetMatchStatisticsByIdQuery.Season? = null
            var _versus: GetMatchStatisticsByIdQuery.Versus? = null
            var _coverageLevel: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _season = Season.obj().fromJson(reader, customScalarAdapters)
                    // versus may be absent or null; unlike the other fields it is not checked
                    // after the loop.
                    4 -> _versus = Versus.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fragments are read only after this object's own fields. rewind returns the reader to
            // the start of the object, so MatchTeamsFragmentAdapter sees every field, including
            // ones already consumed above.
            reader.rewind()
            val _matchTeams = MatchTeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
            // A second rewind is needed because reading matchTeams has already moved past the
            // object's fields. Without it, MatchEventsFragmentAdapter would start at the end of
            // the object.
            reader.rewind()
            val _matchEvents = MatchEventsFragmentAdapter.fromJson(reader, customScalarAdapters)
            // Required fields throw when still null. For example, a stat_match without
            // coverageLevel fails even when every other field is present, while a missing versus
            // just yields null.
            return GetMatchStatisticsByIdQuery.Stat_match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                isUserSubscribed = _isUserSubscribed ?: throw JsonDataException("Field 'isUserSubscribed' is missing"),
                season = _season ?: throw JsonDataException("Field 'season' is missing"),
                versus = _versus,
                coverageLevel = _coverageLevel ?: throw JsonDataException("Field 'coverageLevel' is missing"),
                matchTeams = _matchTeams,
                matchEvents = _matchEvents,
            )
        }

        /**
         * Writes the own fields in RESPONSE_NAMES order. versus goes through nullable(), so a null
         * value becomes a JSON null rather than a nested object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Stat_match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isUserSubscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
            writer.name("season")
            Season.obj().toJson(writer, customScalarAdapters, value.season)
            writer.name("versus")
            Versus.obj().nullable().toJson(writer, customScalarAdapters, value.versus)
            writer.name("coverageLevel")
            IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
            // No name is written before the fragments, so their fields are added to this same
            // object after coverageLevel rather than nested under a key. This mirrors how fromJson
            // read them back from the same object.
            MatchTeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
            MatchEventsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
        }
    }

    /**
     * Season and Tournament read only plain fields and never rewind, so their callers use the
     * unbuffered obj().
     */
    object Season : Adapter<GetMatchStatisticsByIdQuery.Season> {
        private val RESPONSE_NAMES = listOf("name", "tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Season {
            var _name: String? = null
            var _tournament: GetMatchStatisticsByIdQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tournament = Tournament.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchStatisticsByIdQuery.Season(
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                tournament = _tournament ?: throw JsonDataException("Field 'tournament' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Season) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tournament")
            Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<GetMatchStatisticsByIdQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("name", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Tournament {
            var _name: String? = null
            var _tag: GetMatchStatisticsByIdQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // tag is nullable and buffered for the same reason as stat_match: Tag.fromJson
                    // rewinds to read its fragment.
                    1 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchStatisticsByIdQuery.Tournament(
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Tournament) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Tag : Adapter<GetMatchStatisticsByIdQuery.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so that TagTournamentInfoFragmentAdapter reads this object from its start,
            // after __typename has already been consumed by the loop.
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetMatchStatisticsByIdQuery.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }

    /**
     * Both fields are optional. An empty versus object gives Versus(matches = null, stat = null)
     * rather than an error.
     */
    object Versus : Adapter<GetMatchStatisticsByIdQuery.Versus> {
        private val RESPONSE_NAMES = listOf("matches", "stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Versus {
            var _matches: List<GetMatchStatisticsByIdQuery.Match>? = null
            var _stat: GetMatchStatisticsByIdQuery.Stat1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only the list as a whole is wrapped in nullable(), not each Match. Every
                    // element is buffered with obj(true) because Match.fromJson rewinds over it.
                    0 -> _matches = Match.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // Stat1 reads plain ints and never rewinds, so the unbuffered obj() is enough
                    // here.
                    1 -> _stat = Stat1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchStatisticsByIdQuery.Versus(
                matches = _matches,
                stat = _stat,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Versus) {
            writer.name("matches")
            Match.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
            writer.name("stat")
            Stat1.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Match : Adapter<GetMatchStatisticsByIdQuery.Match> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Match {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so that MatchShortDataFragmentAdapter reads this list element's fields from
            // the beginning.
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetMatchStatisticsByIdQuery.Match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    /**
     * All four counts are required. For {"draw":1,"loss":2,"matches":5,"win":2}, fromJson returns
     * Stat1(draw = 1, loss = 2, matches = 5, win = 2). Dropping any one of those keys throws
     * JsonDataException.
     */
    object Stat1 : Adapter<GetMatchStatisticsByIdQuery.Stat1> {
        private val RESPONSE_NAMES = listOf("draw", "loss", "matches", "win")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsByIdQuery.Stat1 {
            var _draw: Int? = null
            var _loss: Int? = null
            var _matches: Int? = null
            var _win: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _draw = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _loss = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _matches = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _win = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchStatisticsByIdQuery.Stat1(
                draw = _draw ?: throw JsonDataException("Field 'draw' is missing"),
                loss = _loss ?: throw JsonDataException("Field 'loss' is missing"),
                matches = _matches ?: throw JsonDataException("Field 'matches' is missing"),
                win = _win ?: throw JsonDataException("Field 'win' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsByIdQuery.Stat1) {
            writer.name("draw")
            IntAdapter.toJson(writer, customScalarAdapters, value.draw)
            writer.name("loss")
            IntAdapter.toJson(writer, customScalarAdapters, value.loss)
            writer.name("matches")
            IntAdapter.toJson(writer, customScalarAdapters, value.matches)
            writer.name("win")
            IntAdapter.toJson(writer, customScalarAdapters, value.win)
        }
    }
}
