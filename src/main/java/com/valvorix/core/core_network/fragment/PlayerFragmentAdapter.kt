/*
 * Converts a player profile between JSON and PlayerFragment, reading the aliased keys flag and
 * statObject rather than nationalityFlag and player. The two strings are read directly. statObject
 * is handed to the nested StatObject adapter, whose only field is an id of no fixed type. All
 * three top-level fields are optional, and toJson writes each of them, null or not.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerFragmentAdapter : Adapter<PlayerFragment> {
    /**
     * The when branches in fromJson rely on this order: 0 avatar, 1 flag, 2 statObject.
     */
    private val RESPONSE_NAMES = listOf("avatar", "flag", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFragment {
        var _avatar: String? = null
        var _flag: String? = null
        var _statObject: PlayerFragment.StatObject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _avatar = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _flag = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // A JSON null or a missing statObject key leaves statObject null.
                2 -> _statObject = StatObject.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayerFragment(
            avatar = _avatar,
            flag = _flag,
            statObject = _statObject,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFragment) {
        writer.name("avatar")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("flag")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.flag)
        writer.name("statObject")
        StatObject.obj().nullable().toJson(writer, customScalarAdapters, value.statObject)
    }

    object StatObject : Adapter<PlayerFragment.StatObject> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFragment.StatObject {
            var _id: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter keeps whatever JSON value the id holds as a plain Kotlin value,
                    // so {"id":42} and {"id":"42"} give different id types.
                    0 -> _id = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayerFragment.StatObject(
                id = _id,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFragment.StatObject) {
            writer.name("id")
            // The id is written back with AnyAdapter, so its JSON type follows the runtime type of
            // the stored value.
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        }
    }
}
