/*
 * Parses the response for a team's type into GetTeamTypeQuery.Data and writes it back. Data wraps
 * an optional team. Team holds a required id and an optional type, and the reader checks the
 * difference only after the whole object is read. Reading accepts the keys in any order, while
 * writing always emits id and then type.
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
import com.valvorix.core.core_network.GetTeamTypeQuery

object GetTeamTypeDataAdapter {
    object Data : Adapter<GetTeamTypeQuery.Data> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.Data {
            var _team: GetTeamTypeQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or missing team gives Data(team = null) without reading any further.
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamTypeQuery.Data(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.Data) {
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object Team : Adapter<GetTeamTypeQuery.Team> {
        /**
         * Index 0 is id and index 1 is type; the when branches below follow this order.
         */
        private val RESPONSE_NAMES = listOf("id", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.Team {
            var _id: String? = null
            var _type: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"type":"club","id":"7"} gives Team(id = "7", type = "club"),
            // {"id":"7"} gives type = null, and {"type":"club"} throws JsonDataException with
            // Field 'id' is missing.
            return GetTeamTypeQuery.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                type = _type,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            // nullable() writes a JSON null when type is null, so the type key is always emitted.
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        }
    }
}
