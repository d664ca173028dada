/*
 * Reads and writes the football object of MatchTeamIdsQuery. Its single optional teamIds field is
 * handed to MatchTeamIdsQuery_ResponseAdapter.TeamIds, wrapped so that it accepts null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MatchTeamIdsQuery

/**
 * Adapter for the "football" object of MatchTeamIdsQuery, holding the match's team ids.
 */
object FootballDataAdapter : Adapter<MatchTeamIdsQuery.Football> {
    /**
     * selectName returns 0 for teamIds, and any other result stops the read loop.
     */
    private val RESPONSE_NAMES = listOf("teamIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamIdsQuery.Football {
        var _teamIds: MatchTeamIdsQuery.TeamIds? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj().nullable() lets teamIds be a JSON null or absent, which gives
                // Football(teamIds = null).
                0 -> _teamIds = MatchTeamIdsQuery_ResponseAdapter.TeamIds.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MatchTeamIdsQuery.Football(teamIds = _teamIds)
    }

    /**
     * No braces are written here, so the caller must already have begun the football object.
     * teamIds is always written, as null when it has no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamIdsQuery.Football) {
        writer.name("teamIds")
        MatchTeamIdsQuery_ResponseAdapter.TeamIds.obj().nullable().toJson(writer, customScalarAdapters, value.teamIds)
    }
}
