/*
 * Converts one match object between JSON and GetMatchByIdQuery.StatMatch. fromJson scans the
 * object once for sixteen scalar and nested fields. It then rewinds the same reader twice so two
 * fragment adapters can each read that object again from its start, and builds StatMatch with both
 * fragment results appended. toJson writes the same sixteen keys in the same order and lets both
 * fragment adapters add their fields into that same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchByIdQuery
import com.valvorix.core.core_network.fragment.MatchDetailsFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchHeaderFragmentAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdTypeAdapter

object MatchDetailsAdapter : Adapter<GetMatchByIdQuery.StatMatch> {
    /**
     * The position of each key here is the index that selectName returns in fromJson, so this
     * order must stay aligned with the when branches 0 to 15; for example 'status' is index 4 and
     * fills _matchStatus.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename", "id", "existsBroadcast",
        "scheduledAtStamp", "status", "periodId", "currentMinute", "hadPenalties", "isUserSubscribed",
        "attendance", "roundName", "venue", "season", "referees", "versus", "coverageLevel",
    )

    /**
     * Each local starts null and is filled only if its key appears, and a repeated key overwrites
     * the earlier value. Required fields are checked only after both fragment reads, so a missing
     * 'id' throws JsonDataException after the fragments have already been parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchByIdQuery.StatMatch {
        var _typename: String? = null
        var _id: String? = null
        var _existsBroadcast: Boolean? = null
        var _scheduledAtStamp: Int? = null
        var _matchStatus: MatchStatus? = null
        var _periodId: StatPeriodId? = null
        var _currentMinute: String? = null
        var _hadPenalties: Boolean? = null
        var _userSubscribed: Boolean? = null
        var _attendance: Int? = null
        var _roundName: String? = null
        var _venue: GetMatchByIdQuery.Venue? = null
        var _season: GetMatchByIdQuery.Season? = null
        var _referees: List<GetMatchByIdQuery.Referee?>? = null
        var _versus: GetMatchByIdQuery.Versus? = null
        var _coverageLevel: Int? = null
        // selectName yields the index of the next listed key; once it returns anything outside 0
        // to 15 the loop breaks and the first pass over the object is over.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _existsBroadcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _matchStatus = MatchStatusTypeAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null into a null periodId instead of passing
                // it to the enum adapter.
                5 -> _periodId = StatPeriodIdTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> _currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> _userSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> _attendance = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> _roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> _venue = VenueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) asks for a buffered object adapter, which reads the whole season
                // object into memory before SeasonAdapter sees it. There is no nullable() wrapper,
                // unlike venue and versus, so season must be a real object.
                12 -> _season = SeasonAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                // The two nullable() layers allow both a null list and null entries inside it. For
                // example, [{...}, null] gives a two-element list whose second item is null.
                13 -> _referees = RefereeAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                14 -> _versus = VersusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> _coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding puts the reader back at the first key of this object; without it the fragment
        // adapter would start where the scan above stopped.
        reader.rewind()
        val _matchTeams = MatchDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _matchEvents = MatchHeaderFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Arguments are positional and must follow the StatMatch constructor order. periodId,
        // venue, referees and versus pass through unchecked, while every other field read in the
        // loop throws if its key never appeared.
        return GetMatchByIdQuery.StatMatch(
            _typename ?: throw JsonDataException("Field '__typename' is missing"),
            _id ?: throw JsonDataException("Field 'id' is missing"),
            _existsBroadcast ?: throw JsonDataException("Field 'existsBroadcast' is missing"),
            _scheduledAtStamp ?: throw JsonDataException("Field 'scheduledAtStamp' is missing"),
            _matchStatus ?: throw JsonDataException("Field 'status' is missing"),
            _periodId,
            _currentMinute ?: throw JsonDataException("Field 'currentMinute' is missing"),
            _hadPenalties ?: throw JsonDataException("Field 'hadPenalties' is missing"),
            _userSubscribed ?: throw JsonDataException("Field 'isUserSubscribed' is missing"),
            _attendance ?: throw JsonDataException("Field 'attendance' is missing"),
            _roundName ?: throw JsonDataException("Field 'roundName' is missing"),
            _venue,
            _season ?: throw JsonDataException("Field 'season' is missing"),
            _referees,
            _versus,
            _coverageLevel ?: throw JsonDataException("Field 'coverageLevel' is missing"),
            _matchTeams,
            _matchEvents,
        )
    }

    /**
     * Writes only names and values and never opens or closes the object itself, which is what lets
     * the fragment adapters below add their fields into it. Some JSON names differ from the
     * property names: matchStatus goes out as 'status' and userSubscribed as 'isUserSubscribed'.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchByIdQuery.StatMatch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("existsBroadcast")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.existsBroadcast)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("status")
        MatchStatusTypeAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("periodId")
        StatPeriodIdTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("currentMinute")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.userSubscribed)
        writer.name("attendance")
        IntAdapter.toJson(writer, customScalarAdapters, value.attendance)
        writer.name("roundName")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
        writer.name("venue")
        VenueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
        writer.name("season")
        SeasonAdapter.obj(true).toJson(writer, customScalarAdapters, value.season)
        writer.name("referees")
        RefereeAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.referees)
        writer.name("versus")
        VersusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.versus)
        writer.name("coverageLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
        // No name is written before these two calls, so the fragment fields appear beside
        // coverageLevel rather than as nested objects.
        MatchDetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
        MatchHeaderFragmentAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
    }
}
