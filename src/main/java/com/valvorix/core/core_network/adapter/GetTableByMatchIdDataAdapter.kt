/*
 * Decodes and encodes the response of GetTableByMatchIdQuery, walking from Data through stat and
 * football to stat_match. stat_match carries a match id, a subscription flag, a season and
 * optional home, away and venue parts. stat and football must be present and are not wrapped in
 * nullable(), while stat_match may be null. Inside stat_match, id, isUserSubscribed and season are
 * required and raise JsonDataException when absent, and the deeper team ids and country name are
 * likewise required once their parent object exists. Season reads its buffered object twice: once
 * for __typename, then again after a rewind for TagSeasonsFragmentAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetTableByMatchIdQuery
import com.valvorix.core.core_network.fragment.TagSeasonsFragmentAdapter

object GetTableByMatchIdDataAdapter : Adapter<GetTableByMatchIdQuery.Data> {
    /**
     * Index 0 from selectName means stat; any other result ends the read loop below.
     */
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Data {
        var _stat: GetTableByMatchIdQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // stat is not wrapped in nullable(), so it must be a JSON object. A missing key
                // leaves _stat null, and the Elvis check below throws JsonDataException("Field
                // 'stat' is missing").
                0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTableByMatchIdQuery.Data(
            stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Data) {
        writer.name("stat")
        // value.stat goes straight to Stat.obj(), which takes a non-null Stat, so no null branch
        // is written.
        Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    /**
     * Applies the same rule one level down: football is required, and its absence throws after the
     * loop.
     */
    object Stat : Adapter<GetTableByMatchIdQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Stat {
            var _football: GetTableByMatchIdQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByMatchIdQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetTableByMatchIdQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_match")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Football {
            var _stat_match: GetTableByMatchIdQuery.Stat_match? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stat_match may be null or missing, which gives Football(stat_match = null).
                    // When it is present, obj(true) buffers it before Stat_match.fromJson decodes
                    // it.
                    0 -> _stat_match = Stat_match.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByMatchIdQuery.Football(
                stat_match = _stat_match,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Football) {
            writer.name("stat_match")
            Stat_match.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
        }
    }

    object Stat_match : Adapter<GetTableByMatchIdQuery.Stat_match> {
        /**
         * The order of this list fixes the indices matched below: 0 id, 1 isUserSubscribed, 2
         * season, 3 home, 4 away, 5 venue. A new field needs its name appended here and a branch
         * with the same index.
         */
        private val RESPONSE_NAMES = listOf("id", "isUserSubscribed", "season", "home", "away", "venue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Stat_match {
            var _id: String? = null
            var _isUserSubscribed: Boolean? = null
            var _season: GetTableByMatchIdQuery.Season? = null
            var _home: GetTableByMatchIdQuery.Home? = null
            var _away: GetTableByMatchIdQuery.Away? = null
            var _venue: GetTableByMatchIdQuery.Venue? = null
            // The order of fields in the JSON does not matter, because each name sets its own
            // local. {"venue":null,"id":"m1",...} fills the same values as the listed order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A nullable local lets the later check tell a missing key from false.
                    // {"isUserSubscribed": false} stores false, which is not null and passes; only
                    // an absent key throws.
                    1 -> _isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // season is required and not nullable. obj(true) buffers it because
                    // Season.fromJson rewinds to read the object twice.
                    2 -> _season = Season.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> _home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _venue = Venue.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are checked in argument order. If both id and season are missing,
            // the error names id, since that Elvis throw is evaluated first.
            return GetTableByMatchIdQuery.Stat_match(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                isUserSubscribed = _isUserSubscribed ?: throw JsonDataException("Field 'isUserSubscribed' is missing"),
                season = _season ?: throw JsonDataException("Field 'season' is missing"),
                home = _home,
                away = _away,
                venue = _venue,
            )
        }

        /**
         * Writes all six keys in list order. home, away and venue are written as JSON null when
         * they are null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Stat_match) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isUserSubscribed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
            writer.name("season")
            Season.obj(true).toJson(writer, customScalarAdapters, value.season)
            writer.name("home")
            Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
            writer.name("away")
            Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
            writer.name("venue")
            Venue.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
        }
    }

    /**
     * Reads __typename, then hands the same object to TagSeasonsFragmentAdapter, which supplies
     * the season data.
     */
    object Season : Adapter<GetTableByMatchIdQuery.Season> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Season {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind and fragment read happen before __typename is checked. A missing
            // __typename therefore raises JsonDataException only after TagSeasonsFragmentAdapter
            // has read the object, and any error the fragment adapter raises comes first.
            reader.rewind()
            val _tagSeasonsFragment = TagSeasonsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTableByMatchIdQuery.Season(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagSeasonsFragment = _tagSeasonsFragment,
            )
        }

        /**
         * Writes __typename and the fragment fields flat into one object, matching the single
         * object that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Season) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagSeasonsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
        }
    }

    /**
     * Home and Away have the same shape but use separate models, Team and Team1, so each side has
     * its own adapter. Either team may be null or missing.
     */
    object Home : Adapter<GetTableByMatchIdQuery.Home> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Home {
            var _team: GetTableByMatchIdQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByMatchIdQuery.Home(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Home) {
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Away : Adapter<GetTableByMatchIdQuery.Away> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Away {
            var _team: GetTableByMatchIdQuery.Team1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _team = Team1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByMatchIdQuery.Away(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Away) {
            writer.name("team")
            Team1.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * id is required: {"team": {}} under home throws "Field 'id' is missing", while {"team": null}
     * gives Home(team = null).
     */
    object Team : Adapter<GetTableByMatchIdQuery.Team> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Team {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByMatchIdQuery.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Mirrors Team for the away side, with the same required id.
     */
    object Team1 : Adapter<GetTableByMatchIdQuery.Team1> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Team1 {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByMatchIdQuery.Team1(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Team1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Venue leads to an optional country, whose name becomes required once the country object is
     * present.
     */
    object Venue : Adapter<GetTableByMatchIdQuery.Venue> {
        private val RESPONSE_NAMES = listOf("country")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Venue {
            var _country: GetTableByMatchIdQuery.Country? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _country = Country.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByMatchIdQuery.Venue(
                country = _country,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Venue) {
            writer.name("country")
            Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        }
    }

    object Country : Adapter<GetTableByMatchIdQuery.Country> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByMatchIdQuery.Country {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A present country without a name throws. A JSON null for the whole country is
            // accepted by the nullable() wrapper in Venue.
            return GetTableByMatchIdQuery.Country(
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByMatchIdQuery.Country) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
