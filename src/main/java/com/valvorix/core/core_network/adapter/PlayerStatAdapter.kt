/*
 * Converts PlayerStatQuery.PlayerStatsData to and from a JSON object with one optional key,
 * "stat_player", whose nested object is handled by PlayerStatsAdapter through obj() and
 * nullable(). Both directions touch only that field, inside an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayerStatQuery

object PlayerStatAdapter : Adapter<PlayerStatQuery.PlayerStatsData> {
    private val RESPONSE_KEYS = listOf("stat_player")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStatQuery.PlayerStatsData) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStatQuery.PlayerStatsData {
        var _statPlayer: PlayerStatQuery.PlayerStat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A JSON null and a missing key both leave _statPlayer null, so the result never
                // fails for lack of this field.
                0 -> _statPlayer = PlayerStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PlayerStatQuery.PlayerStatsData(
            statPlayer = _statPlayer
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerStatQuery.PlayerStatsData) {
        // The key is always written, with null as its value when statPlayer is null.
        writer.name("stat_player")
        PlayerStatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statPlayer)
    }
}
