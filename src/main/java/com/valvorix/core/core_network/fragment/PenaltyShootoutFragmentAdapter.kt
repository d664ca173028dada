/*
 * Maps a penalty shootout entry between JSON and PenaltyShootoutFragment. All four fields are
 * optional and are read in arrival order. status goes through
 * StatPenaltyShootoutStatusTypeAdapter, and the player object goes through an adapter built from
 * StatPlayerFragmentAdapter. The JSON key for the match time is the alias minute, so both
 * directions use that name instead of matchTime.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus
import com.valvorix.core.core_network.type.adapter.StatPenaltyShootoutStatusTypeAdapter

object PenaltyShootoutFragmentAdapter : Adapter<PenaltyShootoutFragment> {
    /**
     * The branch indices in fromJson follow this order, so reordering the list without the when
     * branches would send values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("player", "status", "team", "minute")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PenaltyShootoutFragment {
        var _player: PenaltyShootoutFragment.Player? = null
        var _status: StatPenaltyShootoutStatus? = null
        var _team: String? = null
        var _minute: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The player object is buffered before the Player adapter reads it, and a JSON
                // null leaves player null.
                0 -> _player = Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _status = StatPenaltyShootoutStatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PenaltyShootoutFragment(
            player = _player,
            status = _status,
            team = _team,
            minute = _minute,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PenaltyShootoutFragment) {
        writer.name("player")
        Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("status")
        StatPenaltyShootoutStatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("team")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("minute")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
    }

    /**
     * Built by passing the Player constructor and getters for __typename and statPlayerFragment.
     * Being a member value, it is what the Player references above resolve to.
     */
    private val Player = StatPlayerFragmentAdapter.spread<PenaltyShootoutFragment.Player>(PenaltyShootoutFragment::Player, { it.__typename }, { it.statPlayerFragment })
}
