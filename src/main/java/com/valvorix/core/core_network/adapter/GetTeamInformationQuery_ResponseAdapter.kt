/*
 * Converts the JSON response of GetTeamInformationQuery to and from its Kotlin model classes, with
 * one Adapter object per nested model type. Reading starts at Data.fromJson, which passes each
 * nested object to the next adapter through obj(), so control walks from stat down to the team
 * details and from tagQueries down to recommended clubs. Every fromJson collects fields into local
 * nullable vars in whatever order keys arrive, and checks the required ones only after the object
 * ends. Every toJson writes the same keys in a fixed order. StatObject is the one polymorphic
 * step: it reads __typename first, then rewinds to fill OnStatTeam.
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
import com.valvorix.core.core_network.GetTeamInformationQuery

/**
 * The objects hold no mutable state; their only fields are fixed name lists, so one instance of
 * each adapter serves every response.
 */
object GetTeamInformationQuery_ResponseAdapter {
    /**
     * Root adapter; both top-level fields are required, so a response lacking either one fails
     * here instead of producing a partial Data.
     */
    object Data : Adapter<GetTeamInformationQuery.Data> {
        /**
         * selectName returns the position of a matched key in this list, and the when branches
         * below are keyed by those positions, so reordering names without reordering branches
         * would route values into the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("stat", "tagQueries")

        /**
         * Loops until selectName reports no further listed key. A key that arrives twice is simply
         * assigned again, so the later value wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Data {
            // Locals start as null so the checks after the loop can tell a key that never arrived
            // from one that did.
            var _stat: GetTeamInformationQuery.Stat? = null
            var _tagQueries: GetTeamInformationQuery.TagQueries? = null
            // Runs once per recognised key; any selectName result that is not an index into
            // RESPONSE_NAMES ends the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around Stat.fromJson, which
                    // reads only the fields inside the braces.
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    1 -> _tagQueries = TagQueries.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are checked only once the whole object is consumed. For example,
            // {"tagQueries": {...}} with no stat key parses tagQueries and then throws
            // JsonDataException with "Field 'stat' is missing".
            return GetTeamInformationQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
                tagQueries = _tagQueries ?: throw JsonDataException("Field 'tagQueries' is missing"),
            )
        }

        /**
         * Writes only the name/value pairs, stat then tagQueries; opening and closing the
         * enclosing object is left to the caller, as obj() does for the nested adapters below.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
            writer.name("tagQueries")
            TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
        }
    }

    /**
     * Wraps a single required football object; if the key is absent, reading throws rather than
     * returning an empty Stat.
     */
    object Stat : Adapter<GetTeamInformationQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        /**
         * Has the same loop shape as Data.fromJson, with only index 0 meaningful, because football
         * is the only listed name.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Stat {
            var _football: GetTeamInformationQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamInformationQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    /**
     * stat_team is optional here: an explicit JSON null and a missing key both leave it null, and
     * neither throws.
     */
    object Football : Adapter<GetTeamInformationQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Football {
            var _stat_team: GetTeamInformationQuery.Stat_team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null instead of handing the token
                    // to the object reader of Stat_team.
                    0 -> _stat_team = Stat_team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamInformationQuery.Football(
                stat_team = _stat_team,
            )
        }

        /**
         * A null stat_team is written as an explicit JSON null, so the output always contains the
         * key even if the input omitted it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Football) {
            writer.name("stat_team")
            Stat_team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
        }
    }

    /**
     * Holds the team's main details; every field is required except currentTournaments.
     */
    object Stat_team : Adapter<GetTeamInformationQuery.Stat_team> {
        /**
         * Eight names map to branch indexes 0 to 7 below; index 6, currentTournaments, is the only
         * one allowed to end up null.
         */
        private val RESPONSE_NAMES = listOf("type", "id", "roster", "rosterAverageAge", "legionnaires", "founded", "currentTournaments", "trophies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Stat_team {
            var _type: String? = null
            var _id: String? = null
            var _roster: List<GetTeamInformationQuery.Roster>? = null
            var _rosterAverageAge: GetTeamInformationQuery.RosterAverageAge? = null
            var _legionnaires: List<GetTeamInformationQuery.Legionnaire>? = null
            var _founded: String? = null
            var _currentTournaments: List<GetTeamInformationQuery.CurrentTournament>? = null
            var _trophies: List<GetTeamInformationQuery.Trophy>? = null
            // Keys are matched by name, so a response that sends them in any order still fills the
            // same locals.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies Roster.obj() to each element. An empty
                    // array yields an empty list, which passes the check below because only null
                    // fails it.
                    2 -> _roster = Roster.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> _rosterAverageAge = RosterAverageAge.obj().fromJson(reader, customScalarAdapters)
                    4 -> _legionnaires = Legionnaire.obj().list().fromJson(reader, customScalarAdapters)
                    5 -> _founded = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Wrapper order matters: list().nullable() lets the whole array be null, while
                    // each element, once present, must still be a full CurrentTournament object.
                    6 -> _currentTournaments = CurrentTournament.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> _trophies = Trophy.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: an object with roster [] and currentTournaments null builds normally with
            // currentTournaments = null, but leaving out founded throws "Field 'founded' is
            // missing".
            return GetTeamInformationQuery.Stat_team(
                type = _type ?: throw JsonDataException("Field 'type' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                roster = _roster ?: throw JsonDataException("Field 'roster' is missing"),
                rosterAverageAge = _rosterAverageAge ?: throw JsonDataException("Field 'rosterAverageAge' is missing"),
                legionnaires = _legionnaires ?: throw JsonDataException("Field 'legionnaires' is missing"),
                founded = _founded ?: throw JsonDataException("Field 'founded' is missing"),
                currentTournaments = _currentTournaments,
                trophies = _trophies ?: throw JsonDataException("Field 'trophies' is missing"),
            )
        }

        /**
         * Writes all eight keys in the order of RESPONSE_NAMES. A null currentTournaments is
         * written as JSON null, so reading this output back gives the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Stat_team) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("roster")
            Roster.obj().list().toJson(writer, customScalarAdapters, value.roster)
            writer.name("rosterAverageAge")
            RosterAverageAge.obj().toJson(writer, customScalarAdapters, value.rosterAverageAge)
            writer.name("legionnaires")
            Legionnaire.obj().list().toJson(writer, customScalarAdapters, value.legionnaires)
            writer.name("founded")
            StringAdapter.toJson(writer, customScalarAdapters, value.founded)
            writer.name("currentTournaments")
            CurrentTournament.obj().list().nullable().toJson(writer, customScalarAdapters, value.currentTournaments)
            writer.name("trophies")
            Trophy.obj().list().toJson(writer, customScalarAdapters, value.trophies)
        }
    }

    /**
     * role is required and career is optional; a roster entry without role fails the whole
     * Stat_team parse.
     */
    object Roster : Adapter<GetTeamInformationQuery.Roster> {
        private val RESPONSE_NAMES = listOf("role", "career")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Roster {
            // A missing career key and an explicit null career both end with career = null.
            var _role: String? = null
            var _career: GetTeamInformationQuery.Career? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _role = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _career = Career.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only role is checked; career passes through as read.
            return GetTeamInformationQuery.Roster(
                role = _role ?: throw JsonDataException("Field 'role' is missing"),
                career = _career,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Roster) {
            writer.name("role")
            StringAdapter.toJson(writer, customScalarAdapters, value.role)
            writer.name("career")
            Career.obj().nullable().toJson(writer, customScalarAdapters, value.career)
        }
    }

    /**
     * Only carries an optional Player; a null player stays null and is written back as JSON null.
     */
    object Career : Adapter<GetTeamInformationQuery.Career> {
        private val RESPONSE_NAMES = listOf("player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Career {
            var _player: GetTeamInformationQuery.Player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() around obj() accepts player: null without entering
                    // Player.fromJson.
                    0 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamInformationQuery.Career(
                player = _player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Career) {
            writer.name("player")
            Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        }
    }

    /**
     * Unlike Player1 under Legionnaire, which holds only an id, this type nests currentNational;
     * the two are distinct classes and cannot stand in for each other.
     */
    object Player : Adapter<GetTeamInformationQuery.Player> {
        private val RESPONSE_NAMES = listOf("currentNational")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Player {
            var _currentNational: GetTeamInformationQuery.CurrentNational? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _currentNational = CurrentNational.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamInformationQuery.Player(
                currentNational = _currentNational,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Player) {
            writer.name("currentNational")
            CurrentNational.obj().nullable().toJson(writer, customScalarAdapters, value.currentNational)
        }
    }

    /**
     * Once this object is present, both id and teamType are required; the whole object may still
     * be null through Player.currentNational.
     */
    object CurrentNational : Adapter<GetTeamInformationQuery.CurrentNational> {
        private val RESPONSE_NAMES = listOf("id", "teamType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.CurrentNational {
            var _id: String? = null
            var _teamType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Either missing key throws, so a partial national-team entry aborts the whole
            // response rather than being dropped.
            return GetTeamInformationQuery.CurrentNational(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                teamType = _teamType ?: throw JsonDataException("Field 'teamType' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.CurrentNational) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("teamType")
            StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
        }
    }

    /**
     * years and months are read as two separate integers with IntAdapter. Nothing here combines or
     * range-checks them, so years 26 and months 7 are stored exactly as given.
     */
    object RosterAverageAge : Adapter<GetTeamInformationQuery.RosterAverageAge> {
        private val RESPONSE_NAMES = listOf("years", "months")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.RosterAverageAge {
            var _years: Int? = null
            var _months: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _years = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _months = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both parts are required; an object with only years throws "Field 'months' is
            // missing".
            return GetTeamInformationQuery.RosterAverageAge(
                years = _years ?: throw JsonDataException("Field 'years' is missing"),
                months = _months ?: throw JsonDataException("Field 'months' is missing"),
            )
        }

        /**
         * Writes the two integers back unchanged, years first and then months.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.RosterAverageAge) {
            writer.name("years")
            IntAdapter.toJson(writer, customScalarAdapters, value.years)
            writer.name("months")
            IntAdapter.toJson(writer, customScalarAdapters, value.months)
        }
    }

    /**
     * The player inside a legionnaire entry may be null, and the entry is still kept in the list.
     */
    object Legionnaire : Adapter<GetTeamInformationQuery.Legionnaire> {
        private val RESPONSE_NAMES = listOf("player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Legionnaire {
            // Uses Player1, not Player, because this nested object carries only an id.
            var _player: GetTeamInformationQuery.Player1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _player = Player1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamInformationQuery.Legionnaire(
                player = _player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Legionnaire) {
            writer.name("player")
            Player1.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        }
    }

    /**
     * Needs only the required id; any other keys in the object do not match and are not kept.
     */
    object Player1 : Adapter<GetTeamInformationQuery.Player1> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Player1 {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A Player1 object without id throws, even though the enclosing Legionnaire.player may
            // itself be null.
            return GetTeamInformationQuery.Player1(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Player1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * url and tag may be null and name is required. Tournament below has the same shape but its
     * own Tag1 class, so the two types are separate.
     */
    object CurrentTournament : Adapter<GetTeamInformationQuery.CurrentTournament> {
        private val RESPONSE_NAMES = listOf("url", "name", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.CurrentTournament {
            var _url: String? = null
            var _name: String? = null
            var _tag: GetTeamInformationQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter.nullable() accepts url: null; a missing url key also leaves it
                    // null.
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only name is enforced; for example {"name": "Cup", "url": null} builds with url and
            // tag both null.
            return GetTeamInformationQuery.CurrentTournament(
                url = _url,
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.CurrentTournament) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * A tag is only an id; it is required whenever the tag object itself is not null.
     */
    object Tag : Adapter<GetTeamInformationQuery.Tag> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Tag {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fails the whole parse if a non-null tag object lacks id.
            return GetTeamInformationQuery.Tag(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Each trophy may have a null tournament, and the entry is still kept in the trophies list.
     */
    object Trophy : Adapter<GetTeamInformationQuery.Trophy> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Trophy {
            var _tournament: GetTeamInformationQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field here is required, so an empty object {} yields a Trophy with tournament =
            // null.
            return GetTeamInformationQuery.Trophy(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Trophy) {
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * Mirrors CurrentTournament field by field, but builds the Tournament and Tag1 classes, so a
     * value from one cannot be passed where the other is expected.
     */
    object Tournament : Adapter<GetTeamInformationQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("url", "name", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Tournament {
            var _url: String? = null
            var _name: String? = null
            var _tag: GetTeamInformationQuery.Tag1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _tag = Tag1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name is required; url and tag remain null when absent or null.
            return GetTeamInformationQuery.Tournament(
                url = _url,
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Tournament) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            Tag1.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Has the same single required id as Tag, but produces the Tag1 class used under Tournament.
     */
    object Tag1 : Adapter<GetTeamInformationQuery.Tag1> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Tag1 {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A non-null tag object without id throws here.
            return GetTeamInformationQuery.Tag1(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Tag1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Second top-level branch of Data; recommendationList may be null without failing the
     * response.
     */
    object TagQueries : Adapter<GetTeamInformationQuery.TagQueries> {
        private val RESPONSE_NAMES = listOf("recommendationList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.TagQueries {
            var _recommendationList: GetTeamInformationQuery.RecommendationList? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _recommendationList = RecommendationList.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The TagQueries object is required by Data, but its only field may be null.
            return GetTeamInformationQuery.TagQueries(
                recommendationList = _recommendationList,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.TagQueries) {
            writer.name("recommendationList")
            RecommendationList.obj().nullable().toJson(writer, customScalarAdapters, value.recommendationList)
        }
    }

    /**
     * Holds an optional list of clubs; when clubs is null, the list stays null rather than
     * becoming empty.
     */
    object RecommendationList : Adapter<GetTeamInformationQuery.RecommendationList> {
        private val RESPONSE_NAMES = listOf("clubs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.RecommendationList {
            var _clubs: List<GetTeamInformationQuery.Club>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The whole clubs array may be null, but each element must be a full Club
                    // object with an id.
                    0 -> _clubs = Club.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // clubs is passed through as read: null, an empty list, or a list of clubs.
            return GetTeamInformationQuery.RecommendationList(
                clubs = _clubs,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.RecommendationList) {
            writer.name("clubs")
            Club.obj().list().nullable().toJson(writer, customScalarAdapters, value.clubs)
        }
    }

    /**
     * id is required and statObject is optional; statObject is the entry point into the
     * polymorphic reading below.
     */
    object Club : Adapter<GetTeamInformationQuery.Club> {
        private val RESPONSE_NAMES = listOf("id", "statObject")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Club {
            var _id: String? = null
            var _statObject: GetTeamInformationQuery.StatObject? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the statObject object, which lets StatObject.fromJson call
                    // reader.rewind and read the same fields a second time.
                    1 -> _statObject = StatObject.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A Club without id throws even if statObject parsed successfully.
            return GetTeamInformationQuery.Club(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                statObject = _statObject,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Club) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("statObject")
            // A null statObject is written as JSON null; otherwise StatObject.toJson writes its
            // fields inside the object opened by the wrapper.
            StatObject.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
        }
    }

    /**
     * The concrete kind of this object is known only from __typename, which may come after the
     * other fields, so fromJson reads the same object twice.
     */
    object StatObject : Adapter<GetTeamInformationQuery.StatObject> {
        /**
         * Only __typename is listed, so the first pass keeps the type name and does not keep url
         * or name.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.StatObject {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required; without it, the object kind cannot be decided and the parse
            // fails.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Exact, case-sensitive match. For example, {"__typename": "statTeam", "url": null,
            // "name": "A"} gives onStatTeam with url null and name "A", while {"__typename":
            // "other", "name": "A"} gives onStatTeam = null, and name is not kept.
            val _onStatTeam = if (typename == "statTeam") {
                // Moves the reader back to the start of this object so OnStatTeam can read url and
                // name, which the first pass did not keep; this relies on the buffered reader from
                // obj(true) in Club.
                reader.rewind()
                OnStatTeam.fromJson(reader, customScalarAdapters)
            } else null
            // __typename is always kept, so callers can see the kind even when onStatTeam is null.
            return GetTeamInformationQuery.StatObject(
                __typename = typename,
                onStatTeam = _onStatTeam,
            )
        }

        /**
         * Writes __typename first, then, when present, the OnStatTeam fields directly into the
         * same object rather than under a nested key, which matches how they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.StatObject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onStatTeam != null) {
                OnStatTeam.toJson(writer, customScalarAdapters, value.onStatTeam)
            }
        }
    }

    /**
     * Reads from the same JSON object as StatObject, so it is called directly rather than through
     * obj(). Because name is required, a statTeam object without name fails the whole parse.
     */
    object OnStatTeam : Adapter<GetTeamInformationQuery.OnStatTeam> {
        private val RESPONSE_NAMES = listOf("url", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.OnStatTeam {
            var _url: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // url may be null; name must have arrived during the second pass over the object.
            return GetTeamInformationQuery.OnStatTeam(
                url = _url,
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
            )
        }

        /**
         * Called without obj(), so url and name are written beside __typename in the enclosing
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.OnStatTeam) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
