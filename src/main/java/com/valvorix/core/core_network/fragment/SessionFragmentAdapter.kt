/*
 * Converts SessionFragment to and from JSON field by field. The outer fromJson collects token and
 * author, then requires token. The author goes through a buffered object adapter because the
 * nested Author adapter reads the same JSON object twice: once for __typename and again, after
 * rewind, for UserFragment. toJson writes the same keys in the same order and puts the
 * UserFragment fields beside __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object SessionFragmentAdapter : Adapter<SessionFragment> {
    /**
     * selectName returns the index of a name in this list, so the when branches below depend on
     * this order.
     */
    private val RESPONSE_NAMES = listOf("token", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionFragment {
        var _token: String? = null
        var _author: SessionFragment.Author? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the author object so Author.fromJson can rewind it, and
                // nullable() turns a JSON null into a null author.
                1 -> _author = SessionFragmentAdapter.Author.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent token throws JsonDataException, while an absent author stays null.
        return SessionFragment(
            token = _token ?: throw JsonDataException("Field 'token' is missing"),
            author = _author,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionFragment) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("author")
        SessionFragmentAdapter.Author.obj(true).nullable().toJson(writer, customScalarAdapters, value.author)
    }

    object Author : Adapter<SessionFragment.Author> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionFragment.Author {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Goes back to the start of the buffered object so UserFragmentAdapter sees every
            // field, __typename included.
            reader.rewind()
            val _userFragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SessionFragment.Author(
                __typename = typename,
                userFragment = _userFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionFragment.Author) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written first, so the fragment's fields land inside the same author
            // object.
            UserFragmentAdapter.toJson(writer, customScalarAdapters, value.userFragment)
        }
    }
}
