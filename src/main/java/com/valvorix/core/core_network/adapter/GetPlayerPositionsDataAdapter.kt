/*
 * Maps the player-positions response between JSON and the GetPlayerPositionsQuery models through a
 * chain of adapters. Data reads "career", Career reads "player", Player reads "positions", and
 * Positions reads "personType" and "yearPositions"; the last is parsed as a whole LineupFragment.
 * Each fromJson loops over the keys of its object, keeps the ones it knows, and returns the model
 * when the keys run out. toJson writes the same keys back in the same order. Every field is
 * nullable, so no level throws for a missing key, and a null at any level leaves everything below
 * it absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetPlayerPositionsQuery
import com.valvorix.core.core_network.fragment.LineupFragment
import com.valvorix.core.core_network.fragment.LineupFragmentAdapter

object GetPlayerPositionsDataAdapter {
    object Data : Adapter<GetPlayerPositionsQuery.Data> {
        private val RESPONSE_NAMES = listOf("career")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.Data {
            var _career: GetPlayerPositionsQuery.Career? = null
            // The loop ends when selectName returns -1 at the end of the object. Keys not in
            // RESPONSE_NAMES are skipped rather than rejected.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A body of {"career":null} and a body without the key both give Data(career =
                    // null).
                    0 -> _career = Career.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerPositionsQuery.Data(
                career = _career,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerPositionsQuery.Data) {
            writer.name("career")
            Career.obj().nullable().toJson(writer, customScalarAdapters, value.career)
        }
    }

    object Career : Adapter<GetPlayerPositionsQuery.Career> {
        private val RESPONSE_NAMES = listOf("player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.Career {
            var _player: GetPlayerPositionsQuery.Player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerPositionsQuery.Career(
                player = _player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerPositionsQuery.Career) {
            writer.name("player")
            Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        }
    }

    object Player : Adapter<GetPlayerPositionsQuery.Player> {
        private val RESPONSE_NAMES = listOf("positions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.Player {
            var _positions: GetPlayerPositionsQuery.Positions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _positions = Positions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerPositionsQuery.Player(
                positions = _positions,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerPositionsQuery.Player) {
            writer.name("positions")
            Positions.obj().nullable().toJson(writer, customScalarAdapters, value.positions)
        }
    }

    object Positions : Adapter<GetPlayerPositionsQuery.Positions> {
        /**
         * Branches 0 and 1 below follow this order. Reordering the list without renumbering the
         * branches would assign each value to the other field.
         */
        private val RESPONSE_NAMES = listOf("personType", "yearPositions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.Positions {
            var _personType: String? = null
            var _yearPositions: LineupFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _personType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Here the fragment adapter is the type of the field itself. It is wrapped in
                    // obj() so it reads the nested object under "yearPositions", and no __typename
                    // read or rewind is involved.
                    1 -> _yearPositions = LineupFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerPositionsQuery.Positions(
                personType = _personType,
                yearPositions = _yearPositions,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerPositionsQuery.Positions) {
            writer.name("personType")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.personType)
            writer.name("yearPositions")
            // Writes the lineup as a nested object under its own key, which matches how fromJson
            // reads it.
            LineupFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.yearPositions)
        }
    }
}
