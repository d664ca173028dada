/*
 * Converts StatWrapper to and from a JSON object with one required key, "stat", passing the nested
 * object to StatItemAdapter through obj(). The caller begins and ends the surrounding object, and
 * these methods handle only its field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayersRankingStatsQuery.StatItem
import com.valvorix.core.core_network.PlayersRankingStatsQuery.StatWrapper

object StatAdapter : Adapter<StatWrapper> {
    private val RESPONSE_KEYS = listOf("stat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatWrapper) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatWrapper {
        var _stat: StatItem? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // There is no nullable() wrapper here, so only an object value is handled for this
                // key.
                0 -> _stat = StatItemAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without a "stat" key the loop leaves _stat null, and this throws JsonDataException
        // naming the field.
        return StatWrapper(
            stat = _stat ?: throw JsonDataException("Field 'stat' is missing")
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatWrapper) {
        writer.name("stat")
        StatItemAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
