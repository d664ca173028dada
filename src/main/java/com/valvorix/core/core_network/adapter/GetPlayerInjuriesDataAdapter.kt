/*
 * Converts the player injuries response to and from GetPlayerInjuriesQuery models through a chain
 * of nested adapters. Data holds career, Career holds player, Player holds injury, and Injury
 * holds a list of PlayerData read by PlayerDataAdapter. Every level is optional, so none of these
 * adapters throws for a missing key; the first absent or null level simply ends the chain with
 * null. None of them rewinds, so all nesting uses the unbuffered obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetPlayerInjuriesQuery
import com.valvorix.core.core_network.players.PlayerData

object GetPlayerInjuriesDataAdapter {
    /**
     * Reads the response root. Both {"career": null} and a root with no "career" key give
     * Data(career = null).
     */
    object Data : Adapter<GetPlayerInjuriesQuery.Data> {
        private val RESPONSE_NAMES = listOf("career")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Data {
            var _career: GetPlayerInjuriesQuery.Career? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _career = Career.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerInjuriesQuery.Data(
                career = _career,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Data) {
            writer.name("career")
            Career.obj().nullable().toJson(writer, customScalarAdapters, value.career)
        }
    }

    /**
     * Each level follows the same pattern. It reads its one listed name and leaves the local at
     * null if the loop ends without it. It then writes that name back through nullable(), so a
     * null value round-trips as a JSON null.
     */
    object Career : Adapter<GetPlayerInjuriesQuery.Career> {
        private val RESPONSE_NAMES = listOf("player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Career {
            var _player: GetPlayerInjuriesQuery.Player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerInjuriesQuery.Career(
                player = _player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Career) {
            writer.name("player")
            Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        }
    }

    /**
     * A present player with a null or missing injury gives Player(injury = null), and toJson
     * writes "injury": null for it.
     */
    object Player : Adapter<GetPlayerInjuriesQuery.Player> {
        private val RESPONSE_NAMES = listOf("injury")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Player {
            var _injury: GetPlayerInjuriesQuery.Injury? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _injury = Injury.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerInjuriesQuery.Player(
                injury = _injury,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Player) {
            writer.name("injury")
            Injury.obj().nullable().toJson(writer, customScalarAdapters, value.injury)
        }
    }

    object Injury : Adapter<GetPlayerInjuriesQuery.Injury> {
        private val RESPONSE_NAMES = listOf("injuries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Injury {
            var _injuries: List<PlayerData>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty list stays distinct from a missing one: {"injuries": []} gives an
                    // empty list, while null or a missing key gives null. Elements are not wrapped
                    // in nullable(), and obj() reads each one as its own object.
                    0 -> _injuries = PlayerDataAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerInjuriesQuery.Injury(
                injuries = _injuries,
            )
        }

        /**
         * Writes the list back, null included, with each PlayerData as its own JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Injury) {
            writer.name("injuries")
            PlayerDataAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.injuries)
        }
    }
}
