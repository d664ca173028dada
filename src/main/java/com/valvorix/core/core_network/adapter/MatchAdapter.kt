/*
 * Reads and writes GetMatchSquadByIdQuery.StatMatch, a match object whose own thirteen fields are
 * parsed by scalar, enum and nested-object adapters, and whose matchTeams and matchEvents come
 * from two fragment adapters reading the same JSON object. fromJson first collects the listed
 * fields, then rewinds the reader twice so each fragment sees the object from its start, and only
 * after that checks required fields. toJson writes the listed fields, then lets both fragments
 * append their fields into the same object.
 */
package com.valvorix.core.core_network.adapter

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
import com.valvorix.core.core_network.GetMatchSquadByIdQuery
import com.valvorix.core.core_network.fragment.MatchDetailsFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchHeaderFragmentAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusTypeAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdTypeAdapter

object MatchAdapter : Adapter<GetMatchSquadByIdQuery.StatMatch> {
    /**
     * The position in this list is the index selectName returns, so the when branches below depend
     * on this exact order; adding a field means appending here and adding a matching branch.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "existsBroadcast", "scheduledAtStamp", "status", "periodId", "currentMinute", "hadPenalties", "isUserSubscribed", "attendance", "roundName", "venue", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadByIdQuery.StatMatch {
        // Every field starts null so that an absent key can be told apart from a value that was
        // read when the result is built.
        var __typename: String? = null
        var id: String? = null
        var isExistsBroadcast: Boolean? = null
        var scheduledAtStamp: Int? = null
        var status: MatchStatus? = null
        var periodId: StatPeriodId? = null
        var currentMinute: String? = null
        var isHadPenalties: Boolean? = null
        var isUserSubscribed: Boolean? = null
        var attendance: Int? = null
        var roundName: String? = null
        var venue: GetMatchSquadByIdQuery.Venue? = null
        var season: GetMatchSquadByIdQuery.Season? = null
        // The loop ends when selectName gives an index outside 0..12, such as -1 at the end of the
        // object; a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isExistsBroadcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = MatchStatusTypeAdapter.fromJson(reader, customScalarAdapters)
                // periodId accepts JSON null through nullable(), and it is never checked for
                // presence later, so an absent or null value both give null.
                5 -> periodId = StatPeriodIdTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> isHadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> attendance = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> roundName = StringAdapter.fromJson(reader, customScalarAdapters)
                // venue is optional like periodId, while season below uses obj(true), the buffered
                // form of the object wrapper, and is required.
                11 -> venue = MatchVenueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                12 -> season = MatchSeasonAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragments read the same object again from its start
        reader.rewind()
        // rewind() needs a reader that can return to the start of the current object, so the
        // reader passed in must support it; the result of MatchDetailsFragmentAdapter is stored as
        // matchTeams.
        val matchTeams = MatchDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The first fragment left the reader after the fields it consumed; without this second
        // rewind MatchHeaderFragmentAdapter would start from that position instead of the start of
        // the object.
        reader.rewind()
        val matchEvents = MatchHeaderFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Required fields are checked only after both fragments ran, and a missing one throws
        // JsonDataException naming the JSON key, e.g. 'existsBroadcast' for isExistsBroadcast, not
        // the property name.
        return GetMatchSquadByIdQuery.StatMatch(
            __typename = __typename ?: throw JsonDataException("Field '__typename' is missing"),
            id = id ?: throw JsonDataException("Field 'id' is missing"),
            isExistsBroadcast = isExistsBroadcast ?: throw JsonDataException("Field 'existsBroadcast' is missing"),
            scheduledAtStamp = scheduledAtStamp ?: throw JsonDataException("Field 'scheduledAtStamp' is missing"),
            status = status ?: throw JsonDataException("Field 'status' is missing"),
            periodId = periodId,
            currentMinute = currentMinute ?: throw JsonDataException("Field 'currentMinute' is missing"),
            isHadPenalties = isHadPenalties ?: throw JsonDataException("Field 'hadPenalties' is missing"),
            isUserSubscribed = isUserSubscribed ?: throw JsonDataException("Field 'isUserSubscribed' is missing"),
            attendance = attendance ?: throw JsonDataException("Field 'attendance' is missing"),
            roundName = roundName ?: throw JsonDataException("Field 'roundName' is missing"),
            venue = venue,
            season = season ?: throw JsonDataException("Field 'season' is missing"),
            matchTeams = matchTeams,
            matchEvents = matchEvents
        )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES without opening or closing an object; the
     * enclosing wrapper does that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadByIdQuery.StatMatch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("existsBroadcast")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isExistsBroadcast)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("status")
        MatchStatusTypeAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("periodId")
        StatPeriodIdTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
        writer.name("currentMinute")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentMinute)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHadPenalties)
        writer.name("isUserSubscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserSubscribed)
        writer.name("attendance")
        IntAdapter.toJson(writer, customScalarAdapters, value.attendance)
        writer.name("roundName")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundName)
        writer.name("venue")
        MatchVenueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
        writer.name("season")
        MatchSeasonAdapter.obj(true).toJson(writer, customScalarAdapters, value.season)
        // No name is written before the fragments, so their fields land directly in this object
        // beside season, mirroring how fromJson read them from the same object.
        MatchDetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
        MatchHeaderFragmentAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
    }
}
