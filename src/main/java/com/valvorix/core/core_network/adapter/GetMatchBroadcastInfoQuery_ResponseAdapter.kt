/*
 * Converts a match-broadcast response between JSON and GetMatchBroadcastInfoQuery's models. Data
 * has three branches. The first is stat, which goes down through football and stat_match to a
 * match record with a venue and a season. The second is broadcastQueries, whose get holds
 * broadcast fields, and the third is pageQueries, whose get is a plain string. Where a model
 * combines listed fields with a fragment (Stat_match, Country, Season, Get), the parent buffers
 * its object with obj(true); the object is read once for the listed keys, then rewound and read
 * again by the fragment adapter. Required fields throw JsonDataException only after their object
 * has been fully read.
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
import com.valvorix.core.core_network.GetMatchBroadcastInfoQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment2Adapter
import com.valvorix.core.core_network.fragment.CountryFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchTeamsFragmentAdapter
import com.valvorix.core.core_network.fragment.TagSeasonsFragmentAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdTypeAdapter

/**
 * Reads the response of GetMatchBroadcastInfoQuery from its "data" object down.
 */
object GetMatchBroadcastInfoQuery_ResponseAdapter {
    object Data : Adapter<GetMatchBroadcastInfoQuery.Data> {
        /**
         * stat and broadcastQueries are required, while pageQueries may be absent or null; each
         * name's index in this list is its branch number in fromJson.
         */
        private val RESPONSE_NAMES = listOf("stat", "broadcastQueries", "pageQueries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Data {
            var _stat: GetMatchBroadcastInfoQuery.Stat? = null
            var _broadcastQueries: GetMatchBroadcastInfoQuery.BroadcastQueries? = null
            var _pageQueries: GetMatchBroadcastInfoQuery.PageQueries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No nullable() wrapper here, so stat must be a JSON object; an absent key is
                    // caught by the missing-field check below.
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    1 -> _broadcastQueries = BroadcastQueries.obj().fromJson(reader, customScalarAdapters)
                    2 -> _pageQueries = PageQueries.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: with only stat and broadcastQueries present, pageQueries is null. If
            // broadcastQueries is left out, "Field 'broadcastQueries' is missing" is thrown after
            // the loop.
            return GetMatchBroadcastInfoQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
                broadcastQueries = _broadcastQueries ?: throw JsonDataException("Field 'broadcastQueries' is missing"),
                pageQueries = _pageQueries,
            )
        }

        /**
         * Every key in RESPONSE_NAMES order is written, and a null pageQueries is written as an
         * explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
            writer.name("broadcastQueries")
            BroadcastQueries.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)
            writer.name("pageQueries")
            PageQueries.obj().nullable().toJson(writer, customScalarAdapters, value.pageQueries)
        }
    }

    object Stat : Adapter<GetMatchBroadcastInfoQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Stat {
            var _football: GetMatchBroadcastInfoQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // football is required, so a Stat without it throws below.
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchBroadcastInfoQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetMatchBroadcastInfoQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_match")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Football {
            var _stat_match: GetMatchBroadcastInfoQuery.Stat_match? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stat_match may be null, but when present obj(true) buffers it, because
                    // Stat_match.fromJson rewinds to read MatchTeamsFragmentAdapter's fields from
                    // the same object.
                    0 -> _stat_match = Stat_match.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchBroadcastInfoQuery.Football(
                stat_match = _stat_match,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Football) {
            writer.name("stat_match")
            Stat_match.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
        }
    }

    object Stat_match : Adapter<GetMatchBroadcastInfoQuery.Stat_match> {
        /**
         * Twelve keys are read directly, with __typename at index 0 and season at index 11. Any
         * other key is skipped here and left for MatchTeamsFragmentAdapter's pass after the
         * rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename", "id", "existsBroadcast", "isUserSubscribed", "scheduledAtStamp", "status", "periodId", "currentMinute", "hadPenalties", "roundName", "venue", "season")

        /**
         * Only periodId and venue may be missing or null. The other ten listed fields are required
         * and are checked only after both passes over the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Stat_match {
            var ___typename: String? = null
            var _id: String? = null
            var _existsBroadcast: Boolean? = null
            var _isUserSubscribed: Boolean? = null
            var _scheduledAtStamp: Int? = null
            var _status: MatchStatus? = null
            var _periodId: StatPeriodId? = null
            var _currentMinute: String? = null
            var _hadPenalties: Boolean? = null
            var _roundName: String? = null
            var _venue: GetMatchBroadcastInfoQuery.Venue? = null
            var _season: GetMatchBroadcastInfoQuery.Season? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _existsBroadcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // scheduledAtStamp is read as a 32-bit Int.
                    4 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                    // status uses the non-nullable MatchStatusTypeAdapter, while periodId below is
                    // wrapped in nullable() and may be null.
                    5 -> _status = MatchStatusTypeAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _periodId = StatPeriodIdTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _venue = Venue.obj().nullable().fromJson(reader, customScalarAdapters)
                    // season is required and is buffered with obj(true), because Season.fromJson
                    // rewinds its own object for TagSeasonsFragmentAdapter.
                    11 -> _season = Season.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the buffered stat_match object so that
            // MatchTeamsFragmentAdapter sees every key, including those already read above.
            reader.rewind()
            val _matchTeams = MatchTeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The required-field checks run only now, after MatchTeamsFragmentAdapter has read the
            // object. Arguments are evaluated in order, so the first missing field in this list is
            // the one reported.
            return GetMatchBroadcastInfoQuery.Stat_match(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                existsBroadcast = _existsBroadcast ?: throw JsonDataException("Field 'existsBroadcast' is missing"),
                isUserSubscribed = _isUserSubscribed ?: throw JsonDataException("Field 'isUserSubscribed' is missing"),
                scheduledAtStamp = _scheduledAtStamp ?: throw JsonDataException("Field 'scheduledAtStamp' is missing"),
                status = _status ?: throw JsonDataException("Field 'status' is missing"),
                periodId = _periodId,
                currentMinute = _currentMinute ?: throw JsonDataException("Field 'currentMinute' is missing"),
                hadPenalties = _hadPenalties ?: throw JsonDataException("Field 'hadPenalties' is missing"),
                roundName = _roundName ?: throw JsonDataException("Field 'roundName' is missing"),
                venue = _venue,
                season = _season ?: throw JsonDataException("Field 'season' is missing"),
                matchTeams = _matchTeams,
            )
        }

        /**
         * Keys are written in RESPONSE_NAMES order, then the fragment's fields are added to the
         * same object, so the output is flat.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Stat_match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("existsBroadcast")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.existsBroadcast)
            writer.name("isUserSubscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
            writer.name("scheduledAtStamp")
            IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
            writer.name("status")
            MatchStatusTypeAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("periodId")
            StatPeriodIdTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
            writer.name("currentMinute")
            StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
            writer.name("hadPenalties")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
            writer.name("roundName")
            StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
            writer.name("venue")
            Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
            writer.name("season")
            Season.obj(true).toJson(writer, customScalarAdapters, value.season)
            // No key name comes before this call, because the fragment adapter writes its own
            // names into the current object.
            MatchTeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
        }
    }

    object Venue : Adapter<GetMatchBroadcastInfoQuery.Venue> {
        /**
         * id and name are required; country and tag may be missing or null.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "country", "tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Venue {
            var _id: String? = null
            var _name: String? = null
            var _country: GetMatchBroadcastInfoQuery.Country? = null
            var _tag: GetMatchBroadcastInfoQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // country is buffered because Country.fromJson rewinds to feed
                    // CountryFragmentAdapter; tag is read without buffering because Tag never
                    // rewinds.
                    2 -> _country = Country.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: an object holding only "id" and "name" gives a Venue with country and tag
            // null; without "name" it throws after the loop.
            return GetMatchBroadcastInfoQuery.Venue(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                country = _country,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Venue) {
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

    object Country : Adapter<GetMatchBroadcastInfoQuery.Country> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Same two-pass pattern as Stat_match: __typename first, then the whole object again for
         * the country fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Country {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The __typename null check comes after the fragment read, so a missing __typename
            // throws only once CountryFragmentAdapter has run.
            reader.rewind()
            val _countryFragment = CountryFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetMatchBroadcastInfoQuery.Country(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                countryFragment = _countryFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Country) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CountryFragmentAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
        }
    }

    object Tag : Adapter<GetMatchBroadcastInfoQuery.Tag> {
        /**
         * logo may be missing or null; id and title are required.
         */
        private val RESPONSE_NAMES = listOf("id", "logo", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Tag {
            var _id: String? = null
            var _logo: GetMatchBroadcastInfoQuery.Logo? = null
            var _title: GetMatchBroadcastInfoQuery.Title? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    // title has no nullable() wrapper, so it must be a JSON object, and an absent
                    // key throws below.
                    2 -> _title = Title.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchBroadcastInfoQuery.Tag(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                logo = _logo,
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Tag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("title")
            Title.obj().toJson(writer, customScalarAdapters, value.title)
        }
    }

    object Logo : Adapter<GetMatchBroadcastInfoQuery.Logo> {
        private val RESPONSE_NAMES = listOf("webp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Logo {
            var _webp: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter keeps whatever JSON value arrives as a plain Kotlin value, such
                    // as a String, a number, a Boolean, a List or a Map.
                    0 -> _webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent webp key throws, so a Logo always carries a non-null value.
            return GetMatchBroadcastInfoQuery.Logo(
                webp = _webp ?: throw JsonDataException("Field 'webp' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Logo) {
            writer.name("webp")
            AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
        }
    }

    object Title : Adapter<GetMatchBroadcastInfoQuery.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter makes defaultValue optional, so a Title may carry null
                    // text even though Tag requires the Title object itself.
                    0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchBroadcastInfoQuery.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Title) {
            writer.name("defaultValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    object Season : Adapter<GetMatchBroadcastInfoQuery.Season> {
        /**
         * Season reads only __typename directly; every other key is read by
         * TagSeasonsFragmentAdapter after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Season {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Relies on the buffering from the Season.obj(true) call in Stat_match to return to
            // the start of this object.
            reader.rewind()
            val _tagSeasonsFragment = TagSeasonsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetMatchBroadcastInfoQuery.Season(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagSeasonsFragment = _tagSeasonsFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Season) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagSeasonsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
        }
    }

    object PageQueries : Adapter<GetMatchBroadcastInfoQuery.PageQueries> {
        /**
         * This get is a required string and shares its key name with BroadcastQueries' get, which
         * is an object of a different shape.
         */
        private val RESPONSE_NAMES = listOf("get")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.PageQueries {
            var _get: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _get = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent get throws, so every PageQueries carries a string.
            return GetMatchBroadcastInfoQuery.PageQueries(
                get = _get ?: throw JsonDataException("Field 'get' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.PageQueries) {
            writer.name("get")
            StringAdapter.toJson(writer, customScalarAdapters, value.get)
        }
    }

    object BroadcastQueries : Adapter<GetMatchBroadcastInfoQuery.BroadcastQueries> {
        private val RESPONSE_NAMES = listOf("get")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.BroadcastQueries {
            var _get: GetMatchBroadcastInfoQuery.Get? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // get may be null; when present it is buffered so that Get can rewind for
                    // BroadcastFragment2Adapter.
                    0 -> _get = Get.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetMatchBroadcastInfoQuery.BroadcastQueries(
                get = _get,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.BroadcastQueries) {
            writer.name("get")
            Get.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
        }
    }

    object Get : Adapter<GetMatchBroadcastInfoQuery.Get> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads __typename, rewinds and hands the whole object to BroadcastFragment2Adapter; a
         * missing __typename throws only after that read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastInfoQuery.Get {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _broadcastFragment = BroadcastFragment2Adapter.fromJson(reader, customScalarAdapters)
            return GetMatchBroadcastInfoQuery.Get(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                broadcastFragment = _broadcastFragment,
            )
        }

        /**
         * Writes __typename, then lets BroadcastFragment2Adapter add its fields to the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastInfoQuery.Get) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BroadcastFragment2Adapter.toJson(writer, customScalarAdapters, value.broadcastFragment)
        }
    }
}
