/*
 * Converts between a JSON author object and AuthorFragment in both directions. fromJson walks the
 * object's keys once and stores each wanted field in a local. It fails only if a required field
 * never appeared. toJson writes every field in a fixed order, nulls included. The nested
 * AuthorValue adapter handles the avatar object the same way. Both rely on an enclosing obj()
 * wrapper to open and close the JSON object.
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
import com.apollographql.apollo3.exception.JsonDataException

object AuthorFragmentAdapter : Adapter<AuthorFragment> {
    /**
     * The position of each key here is the index matched in fromJson, so reordering this list
     * without changing the when branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorFragment {
        var _id: String? = null
        var _name: String? = null
        var _avatar: AuthorFragment.AuthorValue? = null
        // selectName skips keys that are not listed and returns -1 once the object has no more
        // keys, which ends the loop. A key that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _avatar = AuthorFragmentAdapter.AuthorValue.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object lacking id or name throws JsonDataException here instead of giving a partial
        // author. A missing avatar just stays null.
        return AuthorFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name ?: throw JsonDataException("Field 'name' is missing"),
            avatar = _avatar,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        // A null avatar is written as an explicit JSON null, not left out.
        AuthorFragmentAdapter.AuthorValue.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }

    object AuthorValue : Adapter<AuthorFragment.AuthorValue> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorFragment.AuthorValue {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AuthorFragment.AuthorValue(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorFragment.AuthorValue) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
