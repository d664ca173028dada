/*
 * Maps one player object onto PlayerData and writes it back in the same shape. fromJson collects
 * five required scalars and an optional profile. It hands the profile to the private Profile
 * adapter, which in turn hands "name" to the private Name adapter. Both nested adapters are
 * entered through obj() and nullable(), so a missing or null level ends as null instead of
 * failing. The five scalars are all checked together in the constructor call after the loop.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.players.PlayerData
import com.valvorix.core.core_network.players.PlayerName
import com.valvorix.core.core_network.players.PlayerProfile

/**
 * Reads a player of a list as PlayerListMapper takes it: { id name avatar gamesCount goalsCount profile { name { value } } }.
 */
object PlayerDataAdapter : Adapter<PlayerData> {
    /**
     * Each key's index in this list is its branch number in fromJson. Adding or reordering a key
     * means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "avatar", "gamesCount", "goalsCount", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData {
        var _id: String? = null
        var _name: String? = null
        var _avatar: String? = null
        var _gamesCount: Int? = null
        var _goalsCount: Int? = null
        var _profile: PlayerProfile? = null
        // Keys may come in any order, and keys not in RESPONSE_NAMES are skipped by selectName. A
        // key that appears twice keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _avatar = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _gamesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _goalsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order, so an object lacking both "id" and "avatar" reports
        // 'id' first. Only profile may remain null.
        return PlayerData(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            avatar = _avatar ?: throw JsonDataException("Field 'avatar' is missing"),
            gamesCount = _gamesCount ?: throw JsonDataException("Field 'gamesCount' is missing"),
            goalsCount = _goalsCount ?: throw JsonDataException("Field 'goalsCount' is missing"),
            profile = _profile,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("gamesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.gamesCount)
        writer.name("goalsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsCount)
        writer.name("profile")
        // A null profile is written as JSON null through nullable(), and fromJson reads it back as
        // null, so the value round-trips.
        Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }

    private object Profile : Adapter<PlayerProfile> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerProfile {
            var _name: PlayerName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayerProfile(name = _name)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerProfile) {
            writer.name("name")
            Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    private object Name : Adapter<PlayerName> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerName {
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the player's own strings, "value" goes through
                    // StringAdapter.nullable(). So {"value":null} gives PlayerName(value = null)
                    // instead of failing, and a missing key gives the same result.
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayerName(value = _value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerName) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
