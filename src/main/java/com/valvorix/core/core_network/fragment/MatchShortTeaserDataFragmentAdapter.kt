/*
 * Converts MatchShortTeaserDataFragment to and from response JSON, following the same pattern as
 * the fuller match summary adapter but with ten keys. fromJson collects keys in any order and
 * delegates each side to Away or Home. Those adapters rewind their buffered object to reuse
 * MatchTeamShortDataFragmentAdapter. fromJson then rejects the result if a required field never
 * appeared, and toJson writes the keys back in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdTypeAdapter

object MatchShortTeaserDataFragmentAdapter : Adapter<MatchShortTeaserDataFragment> {
    /**
     * The indexes here are the branch numbers in fromJson, so names and branches must move
     * together. For example, matchStatus is 8 and periodId is 9, two less than in the fuller
     * adapter.
     */
    private val RESPONSE_NAMES = listOf("id", "currentMinute", "scheduledAtStamp", "hadPenalties", "roundName", "away", "home", "inFavorites", "matchStatus", "periodId")

    /**
     * Only id, scheduledAtStamp and matchStatus must be present; the other fields default to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortTeaserDataFragment {
        var _id: String? = null
        var _currentMinute: Int? = null
        var _scheduledAtStamp: Int? = null
        var _hadPenalties: Boolean? = null
        var _roundName: String? = null
        var _away: MatchShortTeaserDataFragment.Away? = null
        var _home: MatchShortTeaserDataFragment.Home? = null
        var _inFavorites: Boolean? = null
        var _matchStatus: MatchStatus? = null
        var _periodId: StatPeriodId? = null
        while (true) {
            // Any selectName result outside 0..9 stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _currentMinute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _hadPenalties = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _roundName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each side so its adapter can rewind and read it twice.
                5 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> _inFavorites = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                // matchStatus uses MatchStatusTypeAdapter without nullable(), so it is not
                // expected to be JSON null.
                8 -> _matchStatus = MatchStatusTypeAdapter.fromJson(reader, customScalarAdapters)
                9 -> _periodId = StatPeriodIdTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field throws JsonDataException named after it. The checks run in
        // argument order: id, then scheduledAtStamp, then matchStatus.
        return MatchShortTeaserDataFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            currentMinute = _currentMinute,
            scheduledAtStamp = _scheduledAtStamp ?: throw JsonDataException("Field 'scheduledAtStamp' is missing"),
            hadPenalties = _hadPenalties,
            roundName = _roundName,
            away = _away,
            home = _home,
            inFavorites = _inFavorites,
            matchStatus = _matchStatus ?: throw JsonDataException("Field 'matchStatus' is missing"),
            periodId = _periodId,
        )
    }

    /**
     * Writes all ten keys inside an object the caller opened, with JSON null for absent optional
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortTeaserDataFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("currentMinute")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.currentMinute)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("hadPenalties")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hadPenalties)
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
    }

    /**
     * Reads __typename on a first pass, then rewinds so MatchTeamShortDataFragmentAdapter can read
     * the whole object again. This needs the buffered reader from obj(true).
     */
    object Away : Adapter<MatchShortTeaserDataFragment.Away> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortTeaserDataFragment.Away {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the first key of the object; skipping this step would leave the team
            // adapter with nothing to read.
            reader.rewind()
            val _teamFragment = MatchTeamShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchShortTeaserDataFragment.Away(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                teamFragment = _teamFragment,
            )
        }

        /**
         * Writes the team fields into the same object after __typename, giving the flat shape that
         * fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortTeaserDataFragment.Away) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchTeamShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }

    /**
     * Uses the same two-pass reading as Away, for the home side.
     */
    object Home : Adapter<MatchShortTeaserDataFragment.Home> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortTeaserDataFragment.Home {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _teamFragment = MatchTeamShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchShortTeaserDataFragment.Home(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                teamFragment = _teamFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchShortTeaserDataFragment.Home) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchTeamShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFragment)
        }
    }
}
