/*
 * Turns the JSON "data" of the match-by-id query into nested GetMatchByIdQuery objects, and writes
 * them back. Each object adapter loops over selectName against its RESPONSE_NAMES and stores each
 * value in a nullable local. It then builds the result and throws JsonDataException for any
 * required field that is still null. Data leads through Stat and Football to Stat_match, which
 * fans out to the venue, season, referee and versus adapters, while BroadcastQueries leads to Get.
 * Adapters whose objects also carry fragments read their own keys, rewind, and hand the same
 * object to each fragment adapter; this depends on their callers wrapping them with obj(true).
 * toJson writes the same keys by name and appends fragment fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetMatchByIdQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment2Adapter
import com.valvorix.core.core_network.fragment.CountryFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchEventsFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchTeamsFragmentAdapter
import com.valvorix.core.core_network.fragment.TagSeasonsFragmentAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdTypeAdapter

/**
 * Reads the response of GetMatchByIdQuery from its "data" object down.
 */
object GetMatchByIdQuery_ResponseAdapter {
    /**
     * Root adapter: stat and broadcastQueries must both appear or fromJson throws, while
     * pageQueries may be absent or JSON null and then stays null.
     */
    object Data : Adapter<GetMatchByIdQuery.Data> {
        /**
         * Positions in this list are the numbers the when below switches on: stat is 0,
         * broadcastQueries 1 and pageQueries 2.
         */
        private val RESPONSE_NAMES = listOf("stat", "broadcastQueries", "pageQueries")

        /**
         * Keys may arrive in any order because each is matched by name, and if a key repeats, the
         * later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Data {
            var _stat: GetMatchByIdQuery.Stat? = null
            var _broadcastQueries: GetMatchByIdQuery.BroadcastQueries? = null
            var _pageQueries: GetMatchByIdQuery.PageQueries? = null
            while (true) {
                // Any result that is not one of the listed indexes ends the loop, and the object
                // is then treated as fully read.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    1 -> _broadcastQueries = BroadcastQueries.obj().fromJson(reader, customScalarAdapters)
                    2 -> _pageQueries = PageQueries.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A required field that is still null here was never seen; for example {"stat":{...}}
            // alone arrives with _broadcastQueries null and throws "Field 'broadcastQueries' is
            // missing".
            return GetMatchByIdQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
                broadcastQueries = _broadcastQueries ?: throw JsonDataException("Field 'broadcastQueries' is missing"),
                pageQueries = _pageQueries,
            )
        }

        /**
         * Writes into an object opened by the caller. obj() around each child opens and closes
         * that child's own object, and nullable() writes JSON null when pageQueries is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
            writer.name("broadcastQueries")
            BroadcastQueries.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)
            writer.name("pageQueries")
            PageQueries.obj().nullable().toJson(writer, customScalarAdapters, value.pageQueries)
        }
    }

    /**
     * Single required child, so an object without a football key throws rather than yielding an
     * empty Stat.
     */
    object Stat : Adapter<GetMatchByIdQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        /**
         * For {"football":{...}}, selectName returns 0 once, then the next call finds no further
         * listed key and the loop ends.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Stat {
            var _football: GetMatchByIdQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    /**
     * stat_match is the only key read, so an object without it, or with it set to null, gives
     * Football(stat_match = null).
     */
    object Football : Adapter<GetMatchByIdQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_match")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Football {
            var _stat_match: GetMatchByIdQuery.Stat_match? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // When present, the match goes through obj(true), so Stat_match gets a
                    // buffered object it can rewind over for its two fragments.
                    0 -> _stat_match = Stat_match.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.Football(
                stat_match = _stat_match,
            )
        }

        /**
         * A null stat_match is written as JSON null instead of omitting the key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Football) {
            writer.name("stat_match")
            Stat_match.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
        }
    }

    object Stat_match : Adapter<GetMatchByIdQuery.Stat_match> {
        /**
         * Each name's position is the branch number used below (0 through 15), so adding or
         * reordering a name means renumbering those branches.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "existsBroadcast", "scheduledAtStamp", "status", "periodId", "currentMinute", "hadPenalties", "isUserSubscribed", "attendance", "roundName", "venue", "season", "referees", "versus", "coverageLevel")

        /**
         * The nullable locals stand for keys not yet seen. After the loop, only periodId, venue,
         * referees and versus may remain null; every other field is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Stat_match {
            var ___typename: String? = null
            var _id: String? = null
            var _existsBroadcast: Boolean? = null
            var _scheduledAtStamp: Int? = null
            var _status: MatchStatus? = null
            var _periodId: StatPeriodId? = null
            var _currentMinute: String? = null
            var _hadPenalties: Boolean? = null
            var _isUserSubscribed: Boolean? = null
            var _attendance: Int? = null
            var _roundName: String? = null
            var _venue: GetMatchByIdQuery.Venue? = null
            var _season: GetMatchByIdQuery.Season? = null
            var _referees: List<GetMatchByIdQuery.Referee>? = null
            var _versus: GetMatchByIdQuery.Versus? = null
            var _coverageLevel: Int? = null
            // Loops until selectName reports no further listed key, filling at most one local per
            // branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _existsBroadcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _status = MatchStatusTypeAdapter.fromJson(reader, customScalarAdapters)
                    // periodId accepts JSON null through nullable(), unlike status just above,
                    // which has no such wrapper.
                    5 -> _periodId = StatPeriodIdTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // currentMinute is typed as a String rather than a number and is read without
                    // nullable(), so the value must be a JSON string.
                    6 -> _currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _attendance = IntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // venue may be JSON null, and plain obj() is enough because Venue reads each
                    // key only once and never rewinds.
                    11 -> _venue = Venue.obj().nullable().fromJson(reader, customScalarAdapters)
                    // season is required, yet it is read through obj(true) because Season rewinds
                    // to hand its object to TagSeasonsFragmentAdapter.
                    12 -> _season = Season.obj(true).fromJson(reader, customScalarAdapters)
                    // referees is a nullable array of Referee objects, so an empty array gives an
                    // empty list and JSON null gives null.
                    13 -> _referees = Referee.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    14 -> _versus = Versus.obj().nullable().fromJson(reader, customScalarAdapters)
                    15 -> _coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop has consumed this object, so rewinding to its start lets
            // MatchTeamsFragmentAdapter read the same keys again. This works because the caller
            // wraps Stat_match in obj(true).
            reader.rewind()
            val _matchTeams = MatchTeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
            // Rewinds a second time because the teams fragment left the reader at the end of the
            // object; without this step the events fragment would find no keys.
            reader.rewind()
            val _matchEvents = MatchEventsFragmentAdapter.fromJson(reader, customScalarAdapters)
            // Both fragments are parsed before the missing-field checks run, so a failure inside a
            // fragment surfaces before a missing named field would.
            return GetMatchByIdQuery.Stat_match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                existsBroadcast = _existsBroadcast ?: throw JsonDataException("Field 'existsBroadcast' is missing"),
                scheduledAtStamp = _scheduledAtStamp ?: throw JsonDataException("Field 'scheduledAtStamp' is missing"),
                status = _status ?: throw JsonDataException("Field 'status' is missing"),
                periodId = _periodId,
                currentMinute = _currentMinute ?: throw JsonDataException("Field 'currentMinute' is missing"),
                hadPenalties = _hadPenalties ?: throw JsonDataException("Field 'hadPenalties' is missing"),
                isUserSubscribed = _isUserSubscribed ?: throw JsonDataException("Field 'isUserSubscribed' is missing"),
                attendance = _attendance ?: throw JsonDataException("Field 'attendance' is missing"),
                roundName = _roundName ?: throw JsonDataException("Field 'roundName' is missing"),
                venue = _venue,
                season = _season ?: throw JsonDataException("Field 'season' is missing"),
                referees = _referees,
                versus = _versus,
                coverageLevel = _coverageLevel ?: throw JsonDataException("Field 'coverageLevel' is missing"),
                matchTeams = _matchTeams,
                matchEvents = _matchEvents,
            )
        }

        /**
         * Writes the named fields in RESPONSE_NAMES order. Because fromJson matches by name, a
         * round trip does not depend on that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Stat_match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("existsBroadcast")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.existsBroadcast)
            writer.name("scheduledAtStamp")
            IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
            writer.name("status")
            MatchStatusTypeAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("periodId")
            // nullable() writes JSON null for a null periodId instead of dropping the key, so
            // every name in RESPONSE_NAMES appears in the output.
            StatPeriodIdTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
            writer.name("currentMinute")
            StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
            writer.name("hadPenalties")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
            writer.name("isUserSubscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
            writer.name("attendance")
            IntAdapter.toJson(writer, customScalarAdapters, value.attendance)
            writer.name("roundName")
            StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
            writer.name("venue")
            Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
            writer.name("season")
            Season.obj(true).toJson(writer, customScalarAdapters, value.season)
            writer.name("referees")
            // A null referees value is written as JSON null, and a non-null list becomes an array
            // holding one object per Referee.
            Referee.obj().list().nullable().toJson(writer, customScalarAdapters, value.referees)
            writer.name("versus")
            Versus.obj().nullable().toJson(writer, customScalarAdapters, value.versus)
            writer.name("coverageLevel")
            IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
            // The fragment adapters write their fields straight into this same open object with no
            // key of their own, giving the flat shape that the rewinding reader expects.
            MatchTeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
            MatchEventsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
        }
    }

    /**
     * A venue needs id and name, while country and tag may be absent or null.
     */
    object Venue : Adapter<GetMatchByIdQuery.Venue> {
        private val RESPONSE_NAMES = listOf("id", "name", "country", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Venue {
            var _id: String? = null
            var _name: String? = null
            var _country: GetMatchByIdQuery.Country? = null
            var _tag: GetMatchByIdQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // country uses obj(true) because Country rewinds for CountryFragmentAdapter,
                    // whereas tag has no fragment and uses plain obj().
                    2 -> _country = Country.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"id":"v1","name":"Arena","country":null} gives a Venue with country and
            // tag both null, while dropping "name" throws "Field 'name' is missing".
            return GetMatchByIdQuery.Venue(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                country = _country,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Venue) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("country")
            Country.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Holds only __typename itself; every other country field comes from CountryFragmentAdapter,
     * which reads the same object.
     */
    object Country : Adapter<GetMatchByIdQuery.Country> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Country {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the object's start so the fragment adapter sees every key, not only
            // those after __typename.
            reader.rewind()
            val _countryFragment = CountryFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetMatchByIdQuery.Country(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                countryFragment = _countryFragment,
            )
        }

        /**
         * Writes __typename, then lets the fragment append its own fields to the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Country) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CountryFragmentAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
        }
    }

    /**
     * Tag of a venue: id and title are required and logo may be null. Tag1 below has the same
     * shape for referees.
     */
    object Tag : Adapter<GetMatchByIdQuery.Tag> {
        private val RESPONSE_NAMES = listOf("id", "logo", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Tag {
            var _id: String? = null
            var _logo: GetMatchByIdQuery.Logo? = null
            var _title: GetMatchByIdQuery.Title? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    // title is a required object, even though the defaultValue inside it may be
                    // null.
                    2 -> _title = Title.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.Tag(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                logo = _logo,
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("title")
            Title.obj().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * webp is read with AnyAdapter, so the value keeps whatever JSON shape it has (string, number,
     * object or list) as a plain Kotlin value.
     */
    object Logo : Adapter<GetMatchByIdQuery.Logo> {
        private val RESPONSE_NAMES = listOf("webp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Logo {
            var _webp: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A Logo object without webp throws, even though Tag treats a missing logo object as
            // null.
            return GetMatchByIdQuery.Logo(
                webp = _webp ?: throw JsonDataException("Field 'webp' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Logo) {
            writer.name("webp")
            AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
        }
    }

    object Title : Adapter<GetMatchByIdQuery.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter lets defaultValue be JSON null or absent, so a Title
                    // can exist with no text.
                    0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Title) {
            writer.name("defaultValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * Follows the same pattern as Country: it holds its own __typename, and
     * TagSeasonsFragmentAdapter supplies the rest after a rewind.
     */
    object Season : Adapter<GetMatchByIdQuery.Season> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Season {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Relies on the buffered object that Stat_match supplies through Season.obj(true).
            reader.rewind()
            val _tagSeasonsFragment = TagSeasonsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetMatchByIdQuery.Season(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagSeasonsFragment = _tagSeasonsFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Season) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagSeasonsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
        }
    }

    /**
     * Runs only when pageQueries is a JSON object, since Data wraps this adapter with nullable().
     */
    object PageQueries : Adapter<GetMatchByIdQuery.PageQueries> {
        private val RESPONSE_NAMES = listOf("get")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.PageQueries {
            var _get: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _get = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // get must be present, so a pageQueries object without it throws even though
            // pageQueries itself is optional.
            return GetMatchByIdQuery.PageQueries(
                get = _get ?: throw JsonDataException("Field 'get' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.PageQueries) {
            writer.name("get")
            StringAdapter.toJson(writer, customScalarAdapters, value.get)
        }
    }

    /**
     * A referee needs id, name and type as strings, and its optional tag is read with Tag1.
     */
    object Referee : Adapter<GetMatchByIdQuery.Referee> {
        private val RESPONSE_NAMES = listOf("id", "name", "type", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Referee {
            var _id: String? = null
            var _name: String? = null
            var _type: String? = null
            var _tag: GetMatchByIdQuery.Tag1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _tag = Tag1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: a referee with "tag":null passes, but one missing "type" throws while the
            // list is being read, so a single bad element fails the whole referees array.
            return GetMatchByIdQuery.Referee(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                type = _type ?: throw JsonDataException("Field 'type' is missing"),
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Referee) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("tag")
            Tag1.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Uses the same keys as Tag but is bound to GetMatchByIdQuery.Tag1, Logo1 and Title1, so the
     * two tag shapes stay separate types.
     */
    object Tag1 : Adapter<GetMatchByIdQuery.Tag1> {
        private val RESPONSE_NAMES = listOf("id", "logo", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Tag1 {
            var _id: String? = null
            var _logo: GetMatchByIdQuery.Logo1? = null
            var _title: GetMatchByIdQuery.Title1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _logo = Logo1.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _title = Title1.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // title is required here just as in Tag, so a referee tag without a title throws.
            return GetMatchByIdQuery.Tag1(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                logo = _logo,
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Tag1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("logo")
            Logo1.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("title")
            Title1.obj().toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Same as Logo: webp must be present, and its value is read as an arbitrary JSON value.
     */
    object Logo1 : Adapter<GetMatchByIdQuery.Logo1> {
        private val RESPONSE_NAMES = listOf("webp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Logo1 {
            var _webp: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.Logo1(
                webp = _webp ?: throw JsonDataException("Field 'webp' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Logo1) {
            writer.name("webp")
            AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
        }
    }

    /**
     * Same as Title: a missing or null defaultValue yields Title1(defaultValue = null).
     */
    object Title1 : Adapter<GetMatchByIdQuery.Title1> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Title1 {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.Title1(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Title1) {
            writer.name("defaultValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * Both keys are optional, so an object with neither gives Versus(matches = null, stat = null)
     * without error.
     */
    object Versus : Adapter<GetMatchByIdQuery.Versus> {
        private val RESPONSE_NAMES = listOf("matches", "stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Versus {
            var _matches: List<GetMatchByIdQuery.Match>? = null
            var _stat: GetMatchByIdQuery.Stat1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list element goes through obj(true) because Match rewinds on every
                    // element to read MatchShortDataFragmentAdapter.
                    0 -> _matches = Match.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _stat = Stat1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.Versus(
                matches = _matches,
                stat = _stat,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Versus) {
            writer.name("matches")
            // A null matches value is written as JSON null; otherwise each element writes its
            // __typename and fragment fields into its own object.
            Match.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
            writer.name("stat")
            Stat1.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    /**
     * Each element keeps its __typename plus a short-data fragment parsed from the same object.
     */
    object Match : Adapter<GetMatchByIdQuery.Match> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Match {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetMatchByIdQuery.Match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                matchShortDataFragment = _matchShortDataFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    /**
     * All four counts are required ints. Example: {"win":3,"draw":1,"loss":0,"matches":4} hits
     * branches 3, 0, 1 and 2 in that order and yields Stat1(draw=1, loss=0, matches=4, win=3).
     */
    object Stat1 : Adapter<GetMatchByIdQuery.Stat1> {
        private val RESPONSE_NAMES = listOf("draw", "loss", "matches", "win")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Stat1 {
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
            // An object lacking any count, such as {"win":3,"draw":1,"loss":0}, throws "Field
            // 'matches' is missing" instead of defaulting to 0.
            return GetMatchByIdQuery.Stat1(
                draw = _draw ?: throw JsonDataException("Field 'draw' is missing"),
                loss = _loss ?: throw JsonDataException("Field 'loss' is missing"),
                matches = _matches ?: throw JsonDataException("Field 'matches' is missing"),
                win = _win ?: throw JsonDataException("Field 'win' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Stat1) {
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

    /**
     * get may be null or absent, and fromJson then returns BroadcastQueries(get = null).
     */
    object BroadcastQueries : Adapter<GetMatchByIdQuery.BroadcastQueries> {
        private val RESPONSE_NAMES = listOf("get")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.BroadcastQueries {
            var _get: GetMatchByIdQuery.Get? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) gives Get a buffered object it can rewind over for
                    // BroadcastFragment2Adapter.
                    0 -> _get = Get.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchByIdQuery.BroadcastQueries(
                get = _get,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.BroadcastQueries) {
            writer.name("get")
            // Writes get with the same obj(true).nullable() wrapping used for reading, which gives
            // JSON null when get is null.
            Get.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
        }
    }

    /**
     * Pairs __typename with a BroadcastFragment2Adapter result read from the same object.
     */
    object Get : Adapter<GetMatchByIdQuery.Get> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.Get {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds to the start of the buffered object so BroadcastFragment2Adapter can read
            // all of its keys, including those the loop above never used.
            reader.rewind()
            val _broadcastFragment = BroadcastFragment2Adapter.fromJson(reader, customScalarAdapters)
            return GetMatchByIdQuery.Get(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                broadcastFragment = _broadcastFragment,
            )
        }

        /**
         * The output mirrors the input shape, with __typename and the fragment's fields side by
         * side in one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.Get) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BroadcastFragment2Adapter.toJson(writer, customScalarAdapters, value.broadcastFragment)
        }
    }
}
