/*
 * Converts FootballData to and from a JSON object with one required key, "football", whose object
 * value is read and written by FootballDataAdapter through obj(). The reader or writer must
 * already be inside the enclosing object, because neither method begins or ends it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MatchTeamIdsQuery.Football
import com.valvorix.core.core_network.MatchTeamIdsQuery.FootballData

object FootballAdapter : Adapter<FootballData> {
    private val RESPONSE_KEYS = listOf("football")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballData) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballData {
        var _football: Football? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A repeated "football" key overwrites the earlier value, so the last occurrence
                // wins.
                0 -> _football = FootballDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the loop ends without seeing "football", construction fails here with
        // JsonDataException instead of producing FootballData with a null field.
        return FootballData(
            football = _football ?: throw JsonDataException("Field 'football' is missing")
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballData) {
        writer.name("football")
        FootballDataAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
