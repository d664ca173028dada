/*
 * Converts LineupFragment to and from JSON for the Apollo runtime. The outer adapter reads only
 * the positions field and hands each array element to the nested LineupPosition adapter, wrapped
 * so the list and every element may be null. Both fromJson methods collect fields in a
 * name-matching loop and then build the data class, so fields may arrive in any order. toJson
 * writes the same names back in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide
import com.valvorix.core.core_network.type.adapter.PositionLineupTypeAdapter
import com.valvorix.core.core_network.type.adapter.PositionSideTypeAdapter

object LineupFragmentAdapter : Adapter<LineupFragment> {
    /**
     * An index in this list is what selectName returns for that field, so the when branches must
     * follow its order.
     */
    private val RESPONSE_NAMES = listOf("positions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineupFragment {
        var _positions: List<LineupFragment.LineupPosition?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Wrappers apply from the inside out: obj reads one position object, nullable
                // allows a null element, list reads the array, and the last nullable allows
                // positions itself to be null.
                0 -> _positions = LineupPosition.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LineupFragment(
            positions = _positions,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineupFragment) {
        writer.name("positions")
        // Writes null when positions is null instead of leaving the field out.
        LineupPosition.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.positions)
    }

    object LineupPosition : Adapter<LineupFragment.LineupPosition> {
        private val RESPONSE_NAMES = listOf("position", "side", "number")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineupFragment.LineupPosition {
            var _position: PositionLineup? = null
            var _side: PositionSide? = null
            var _number: Int? = null
            // The loop ends on any selectName result that is not 0, 1 or 2; a name seen twice
            // keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _position = PositionLineupTypeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _side = PositionSideTypeAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing field raises JsonDataException rather than taking a default; for example,
            // an object with only position and side fails on number.
            return LineupFragment.LineupPosition(
                position = _position ?: throw JsonDataException("Field 'position' is missing"),
                side = _side ?: throw JsonDataException("Field 'side' is missing"),
                number = _number ?: throw JsonDataException("Field 'number' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineupFragment.LineupPosition) {
            writer.name("position")
            PositionLineupTypeAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("side")
            PositionSideTypeAdapter.toJson(writer, customScalarAdapters, value.side)
            writer.name("number")
            IntAdapter.toJson(writer, customScalarAdapters, value.number)
        }
    }
}
