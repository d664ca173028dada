/*
 * Converts between JSON and PlayersRankingStatsFragment. fromJson gathers the three fields in
 * whatever order they arrive, then builds the data class once the object's fields run out. toJson
 * writes them back in the fixed order shortName, forwards, goalkeepers. Both list fields use
 * SeasonPlayerRankingStatFragmentAdapter, wrapped with obj() so each list element is read as its
 * own JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayersRankingStatsFragmentAdapter : Adapter<PlayersRankingStatsFragment> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val RESPONSE_NAMES = listOf("shortName", "forwards", "goalkeepers")

    /**
     * The caller must already have opened the object. Every field is optional, so a missing or
     * null field never throws, and a name that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingStatsFragment {
        var _shortName: String? = null
        var _forwards: List<SeasonPlayerRankingStatFragment>? = null
        var _goalkeepers: List<SeasonPlayerRankingStatFragment>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _forwards = SeasonPlayerRankingStatFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _goalkeepers = SeasonPlayerRankingStatFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayersRankingStatsFragment(shortName = _shortName, forwards = _forwards, goalkeepers = _goalkeepers)
    }

    /**
     * Every key is written, absent values as JSON null, and the caller opens and closes the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingStatsFragment) {
        writer.name("shortName")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
        writer.name("forwards")
        SeasonPlayerRankingStatFragmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.forwards)
        writer.name("goalkeepers")
        SeasonPlayerRankingStatFragmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.goalkeepers)
    }
}
