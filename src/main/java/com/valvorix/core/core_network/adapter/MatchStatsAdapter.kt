/*
 * Converts MatchStatsData to and from a flat JSON object of player and coach totals plus an
 * optional nested statSeason object. fromJson stores each key in a nullable local as selectName
 * matches it, then builds the result. It throws if any of the five player counts is absent, but
 * leaves the four coach totals and statSeason null when they are missing. write emits all ten keys
 * in RESPONSE_KEYS order, writing JSON null for absent optional values, inside an object the
 * caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery.MatchStatsData
import com.valvorix.core.core_network.GetPlayersCareerQuery.StatSeason

object MatchStatsAdapter : Adapter<MatchStatsData> {
    /**
     * The position of each key is the index the when in fromJson switches on, so inserting or
     * reordering entries shifts every later branch. The four coach keys start with a capital
     * letter, unlike the Kotlin property names they map to.
     */
    private val RESPONSE_KEYS = listOf(
        "matchesPlayed",
        "goalsScored",
        "assists",
        "goalsConceded",
        "cleanSheet",
        "TotalGamesDrawCoach",
        "TotalGamesWonCoach",
        "TotalGamesLostCoach",
        "TotalGamesCoach",
        "statSeason"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatsData) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatsData {
        var _matchesPlayed: Int? = null
        var _goalsScored: Int? = null
        var _assists: Int? = null
        var _goalsConceded: Int? = null
        var _cleanSheet: Int? = null
        var _totalGamesDrawCoach: Int? = null
        var _totalGamesWonCoach: Int? = null
        var _totalGamesLostCoach: Int? = null
        var _totalGamesCoach: Int? = null
        var _statSeason: StatSeason? = null
        // Keys may arrive in any order, and a duplicate key simply overwrites the earlier local.
        // The loop ends at the first selectName result that is not a listed index.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _assists = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
                // Indices 5 to 8 use NullableIntAdapter, so a JSON null for a coach total is
                // accepted and stored as null.
                5 -> _totalGamesDrawCoach = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> _totalGamesWonCoach = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> _totalGamesLostCoach = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> _totalGamesCoach = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // statSeason is both optional and nullable: an absent key and an explicit null
                // both leave _statSeason null.
                9 -> _statSeason = StatSeasonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Example:
        // {"matchesPlayed":3,"goalsScored":1,"assists":0,"goalsConceded":2,"cleanSheet":0} yields
        // those five values, with every coach total and statSeason null. The same object without
        // "assists" throws "Field 'assists' is missing".
        return MatchStatsData(
            matchesPlayed = _matchesPlayed ?: throw JsonDataException("Field 'matchesPlayed' is missing"),
            goalsScored = _goalsScored ?: throw JsonDataException("Field 'goalsScored' is missing"),
            assists = _assists ?: throw JsonDataException("Field 'assists' is missing"),
            goalsConceded = _goalsConceded ?: throw JsonDataException("Field 'goalsConceded' is missing"),
            cleanSheet = _cleanSheet ?: throw JsonDataException("Field 'cleanSheet' is missing"),
            totalGamesDrawCoach = _totalGamesDrawCoach,
            totalGamesWonCoach = _totalGamesWonCoach,
            totalGamesLostCoach = _totalGamesLostCoach,
            totalGamesCoach = _totalGamesCoach,
            statSeason = _statSeason
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatsData) {
        writer.name("matchesPlayed")
        IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)

        writer.name("goalsScored")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)

        writer.name("assists")
        IntAdapter.toJson(writer, customScalarAdapters, value.assists)

        writer.name("goalsConceded")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)

        writer.name("cleanSheet")
        IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)

        // These names must match RESPONSE_KEYS exactly, including the capital T, or fromJson would
        // not recognise the written fields.
        writer.name("TotalGamesDrawCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesDrawCoach)

        writer.name("TotalGamesWonCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesWonCoach)

        writer.name("TotalGamesLostCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesLostCoach)

        writer.name("TotalGamesCoach")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesCoach)

        writer.name("statSeason")
        StatSeasonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statSeason)
    }
}
