/*
 * Converts MatchShortDataFragment to and from response JSON. fromJson gathers keys in any order
 * into locals and passes nested objects to the Away, Home, BettingOdd, Bookmaker and Hxa adapter
 * objects. It checks the required fields last. Away and Home are read buffered through obj(true)
 * because each rewinds its object to hand it to MatchTeamShortDataFragmentAdapter, while odds
 * objects are read once and not buffered. toJson writes the same keys in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdTypeAdapter

object MatchShortDataFragmentAdapter : Adapter<MatchShortDataFragment> {
    /**
     * A name's position in this list is its branch number in fromJson, so both must change
     * together. For example, inserting a name before matchStatus would shift matchStatus off index
     * 9.
     */
    private val RESPONSE_NAMES = listOf("id", "currentMinute", "scheduledAtStamp", "hadPenalties", "isUserSubscribed", "roundName", "away", "home", "inFavorites", "matchStatus", "periodId", "bettingOdds")

    /**
     * Only id, scheduledAtStamp and matchStatus are required; the other fields are left null when
     * their key is absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment {
        var _id: String? = null
        var _currentMinute: Int? = null
        var _scheduledAtStamp: Int? = null
        var _hadPenalties: Boolean? = null
        var _isUserSubscribed: Boolean? = null
        var _roundName: String? = null
        var _away: MatchShortDataFragment.Away? = null
        var _home: MatchShortDataFragment.Home? = null
        var _inFavorites: Boolean? = null
        var _matchStatus: MatchStatus? = null
        var _periodId: StatPeriodId? = null
        var _bettingOdds: List<MatchShortDataFragment.BettingOdd>? = null
        while (true) {
            // Any selectName result outside 0..11 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read without nullable(), so it is not expected to be JSON null.
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // currentMinute may be null, unlike scheduledAtStamp, which is read without
                // nullable().
                1 -> _currentMinute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _hadPenalties = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _isUserSubscribed = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> _roundName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Buffered so Away.fromJson can rewind and read the object again.
                6 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> _inFavorites = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                // matchStatus goes through MatchStatusTypeAdapter and is required, while periodId,
                // read through StatPeriodIdTypeAdapter, may be null.
                9 -> _matchStatus = MatchStatusTypeAdapter.fromJson(reader, customScalarAdapters)
                10 -> _periodId = StatPeriodIdTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The list itself may be null, but each entry is read with a plain obj() that is
                // not wrapped in nullable(), so entries are not expected to be null.
                11 -> _bettingOdds = BettingOdd.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id, scheduledAtStamp or matchStatus throws JsonDataException naming the field.
        // For example, JSON with only id and matchStatus fails on scheduledAtStamp.
        return MatchShortDataFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            currentMinute = _currentMinute,
            scheduledAtStamp = _scheduledAtStamp ?: throw JsonDataException("Field 'scheduledAtStamp' is missing"),
            hadPenalties = _hadPenalties,
            isUserSubscribed = _isUserSubscribed,
            roundName = _roundName,
            away = _away,
            home = _home,
            inFavorites = _inFavorites,
            matchStatus = _matchStatus ?: throw JsonDataException("Field 'matchStatus' is missing"),
            periodId = _periodId,
            bettingOdds = _bettingOdds,
        )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order inside an object opened by the caller, with
     * JSON null for absent optional values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortDataFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("currentMinute")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.currentMinute)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("hadPenalties")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("isUserSubscribed")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isUserSubscribed)
        writer.name("roundName")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.roundName)
        writer.name("away")
        Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("home")
        Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("inFavorites")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.inFavorites)
        writer.name("matchStatus")
        MatchStatusTypeAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        StatPeriodIdTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("bettingOdds")
        // Uses the same chain as reading, so a written list reads back with fromJson.
        BettingOdd.obj().list().nullable().toJson(writer, customScalarAdapters, value.bettingOdds)
    }

    object Away : Adapter<MatchShortDataFragment.Away> {
        /**
         * Only __typename is picked out here; the other keys are left for the second pass after
         * the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Makes two passes over one buffered object. The first finds __typename, and the second,
         * after the rewind, gives MatchTeamShortDataFragmentAdapter the whole object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment.Away {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without the rewind, the team adapter would start at the end of the object and find
            // no fields.
            reader.rewind()
            val _teamFragment = MatchTeamShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchShortDataFragment.Away(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                teamFragment = _teamFragment,
            )
        }

        /**
         * Writes __typename and then the team fields into the same object, so the output is flat,
         * as fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortDataFragment.Away) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchTeamShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }

    /**
     * Uses the same two-pass reading as Away, applied to the home side.
     */
    object Home : Adapter<MatchShortDataFragment.Home> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment.Home {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _teamFragment = MatchTeamShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchShortDataFragment.Home(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                teamFragment = _teamFragment,
            )
        }

        /**
         * Mirrors Away.toJson for the home side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortDataFragment.Home) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchTeamShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }

    /**
     * Reads one odds entry. Both parts are optional, so an empty object gives BettingOdd(null,
     * null).
     */
    object BettingOdd : Adapter<MatchShortDataFragment.BettingOdd> {
        private val RESPONSE_NAMES = listOf("bookmaker", "hxa")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment.BettingOdd {
            var _bookmaker: MatchShortDataFragment.Bookmaker? = null
            var _hxa: MatchShortDataFragment.Hxa? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither nested object is buffered, since Bookmaker and Hxa read their
                    // objects only once.
                    0 -> _bookmaker = Bookmaker.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _hxa = Hxa.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchShortDataFragment.BettingOdd(
                bookmaker = _bookmaker,
                hxa = _hxa,
            )
        }

        /**
         * Writes both keys, with JSON null for an absent bookmaker or hxa.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortDataFragment.BettingOdd) {
            writer.name("bookmaker")
            Bookmaker.obj().nullable().toJson(writer, customScalarAdapters, value.bookmaker)
            writer.name("hxa")
            Hxa.obj().nullable().toJson(writer, customScalarAdapters, value.hxa)
        }
    }

    /**
     * id is required, so an entry whose bookmaker lacks an id throws JsonDataException, and that
     * fails the whole match read rather than only this entry.
     */
    object Bookmaker : Adapter<MatchShortDataFragment.Bookmaker> {
        private val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment.Bookmaker {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchShortDataFragment.Bookmaker(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
            )
        }

        /**
         * id is always written as a string; name becomes JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortDataFragment.Bookmaker) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Each of h, x and a may be null independently. A JSON number is read as a Double, so 2 and
     * 2.0 give the same value.
     */
    object Hxa : Adapter<MatchShortDataFragment.Hxa> {
        private val RESPONSE_NAMES = listOf("h", "x", "a")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment.Hxa {
            var _h: Double? = null
            var _x: Double? = null
            var _a: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _h = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _x = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _a = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchShortDataFragment.Hxa(
                h = _h,
                x = _x,
                a = _a,
            )
        }

        /**
         * Always writes all three keys, even when every value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortDataFragment.Hxa) {
            writer.name("h")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.h)
            writer.name("x")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.x)
            writer.name("a")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.a)
        }
    }
}
