/*
 * Translates ScoreChangeFragment to and from JSON, reading six keys in any order into nullable
 * locals. The assistant and scorer are parsed by two private adapters that both wrap
 * StatPlayerFragmentAdapter, while team, minute, addedTime and type use plain nullable scalar
 * adapters. No key is required, so an empty object decodes to a value with every field null.
 * toJson always emits all six keys in one fixed order.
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

object ScoreChangeFragmentAdapter : Adapter<ScoreChangeFragment> {
    private val RESPONSE_NAMES = listOf("assistant", "player", "team", "minute", "addedTime", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreChangeFragment {
        var _assistant: ScoreChangeFragment.Assistant? = null
        var _player: ScoreChangeFragment.Player? = null
        var _team: String? = null
        var _minute: Int? = null
        var _addedTime: Int? = null
        var _type: String? = null
        while (true) {
            // Branch numbers track RESPONSE_NAMES positions; for example, a key addedTime matches
            // index 4 and fills _addedTime. Keep both lists aligned when editing.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both nested players use obj(true), the buffered object form, wrapped in
                // nullable() so a JSON null leaves the field null.
                0 -> _assistant = Assistant.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _player = Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> _team = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _minute = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _addedTime = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ScoreChangeFragment(
            assistant = _assistant,
            player = _player,
            team = _team,
            minute = _minute,
            addedTime = _addedTime,
            type = _type,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreChangeFragment) {
        writer.name("assistant")
        Assistant.obj(true).nullable().toJson(writer, customScalarAdapters, value.assistant)
        writer.name("player")
        Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("team")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("minute")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
        writer.name("addedTime")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.addedTime)
        writer.name("type")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Assistant and Player are built the same way from StatPlayerFragmentAdapter.spread but
     * produce distinct types, so the two cannot be swapped. The bare names in fromJson and toJson
     * resolve to these properties.
     */
    private val Assistant = StatPlayerFragmentAdapter.spread<ScoreChangeFragment.Assistant>(ScoreChangeFragment::Assistant, { it.__typename }, { it.statPlayerFragment })

    private val Player = StatPlayerFragmentAdapter.spread<ScoreChangeFragment.Player>(ScoreChangeFragment::Player, { it.__typename }, { it.statPlayerFragment })
}
