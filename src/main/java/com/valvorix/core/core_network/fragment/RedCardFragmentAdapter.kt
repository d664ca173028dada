/*
 * Decodes and encodes RedCardFragment. team and minute are plain nullable scalars, and player goes
 * through a Player adapter built on StatPlayerFragmentAdapter. Nothing is required, so missing
 * keys leave null properties.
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

object RedCardFragmentAdapter : Adapter<RedCardFragment> {
    private val RESPONSE_NAMES = listOf("player", "team", "minute")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedCardFragment {
        var _player: RedCardFragment.Player? = null
        var _team: String? = null
        var _minute: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // player is read with obj(true), the buffered object form, and with nullable(), so
                // a JSON null gives a null player.
                0 -> _player = Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RedCardFragment(
            player = _player,
            team = _team,
            minute = _minute,
        )
    }

    /**
     * Keys are written in the order player, team, minute, each one even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedCardFragment) {
        writer.name("player")
        Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("team")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("minute")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
    }

    /**
     * Inside this object, the bare name Player in fromJson and toJson refers to this private
     * property. StatPlayerFragmentAdapter.spread builds it from the RedCardFragment.Player
     * constructor and the accessors for __typename and statPlayerFragment.
     */
    private val Player = StatPlayerFragmentAdapter.spread<RedCardFragment.Player>(RedCardFragment::Player, { it.__typename }, { it.statPlayerFragment })
}
