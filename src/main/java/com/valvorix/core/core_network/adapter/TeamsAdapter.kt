/*
 * Converts a StatPlayer to and from a JSON object whose only key, "teams", holds an optional array
 * of optional team objects handled by TeamAdapter. Both methods work on that field alone, inside
 * an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayerStatisticsSeasonsQuery.StatPlayer
import com.valvorix.core.core_network.PlayerStatisticsSeasonsQuery.Team

object TeamsAdapter : Adapter<StatPlayer> {
    private val RESPONSE_KEYS = listOf("teams")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayer) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayer {
        var _teams: List<Team?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The adapter chain reads from the inside out: obj().nullable() handles each
                // element, list() handles the array, and the outer nullable() handles the array
                // itself. So {"teams":null} gives null, and {"teams":[null,{...}]} gives a
                // two-element list whose first entry is null.
                0 -> _teams = TeamAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StatPlayer(
            teams = _teams
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayer) {
        writer.name("teams")
        TeamAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.teams)
    }
}
