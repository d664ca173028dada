/*
 * Maps a season statistics JSON object to KeyStatisticFragment and back. fromJson loops over the
 * object's keys, matching each against RESPONSE_NAMES by index and reading it through a nullable
 * adapter, so a JSON null and an absent key both end up as null; it never throws for a missing
 * field. Counting stats are read as Double, and position is read through PositionTypeAdapter.
 * toJson writes all nine keys in list order, writing null where a value is absent, and relies on
 * the caller having opened the object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionTypeAdapter

object KeyStatisticFragmentAdapter : Adapter<KeyStatisticFragment> {
    /**
     * The index of each name is the branch number in fromJson; reordering this list without
     * renumbering the when branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("seasonId", "teamId", "shirtNumber", "position", "appearances", "cleanSheets", "goalsConceded", "goals", "assists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyStatisticFragment {
        var _seasonId: String? = null
        var _teamId: String? = null
        var _shirtNumber: String? = null
        var _position: Position? = null
        var _appearances: Double? = null
        var _cleanSheets: Double? = null
        var _goalsConceded: Double? = null
        var _goals: Double? = null
        var _assists: Double? = null
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _seasonId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _teamId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _shirtNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _position = PositionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // DoubleAdapter accepts whole numbers, so a JSON value of 12 becomes 12.0 here.
                4 -> _appearances = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> _cleanSheets = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> _goalsConceded = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> _goals = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> _assists = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All fields are optional, so an empty object yields a fragment whose nine properties are
        // all null.
        return KeyStatisticFragment(
            seasonId = _seasonId,
            teamId = _teamId,
            shirtNumber = _shirtNumber,
            position = _position,
            appearances = _appearances,
            cleanSheets = _cleanSheets,
            goalsConceded = _goalsConceded,
            goals = _goals,
            assists = _assists,
        )
    }

    /**
     * Null properties are written as explicit JSON nulls rather than omitted, so every key is
     * always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyStatisticFragment) {
        writer.name("seasonId")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("teamId")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamId)
        writer.name("shirtNumber")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shirtNumber)
        writer.name("position")
        PositionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
        writer.name("appearances")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.appearances)
        writer.name("cleanSheets")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.cleanSheets)
        writer.name("goalsConceded")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.goalsConceded)
        writer.name("goals")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.goals)
        writer.name("assists")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.assists)
    }
}
