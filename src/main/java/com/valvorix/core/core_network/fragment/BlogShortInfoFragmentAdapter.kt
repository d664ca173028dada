/*
 * Converts between a JSON blog object and BlogShortInfoFragment, with nested Avatar and Founder
 * adapters for the two sub-objects. Each fromJson gathers keys in any order through a selectName
 * loop. It builds its result once the object is exhausted and throws only when a required id never
 * arrived. Each toJson writes all of its fields in RESPONSE_NAMES order, nulls included, and
 * leaves the surrounding braces to the obj() wrapper that calls it.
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

object BlogShortInfoFragmentAdapter : Adapter<BlogShortInfoFragment> {
    /**
     * Indices 0 to 4 here match the when branches below. selectName skips any other key in the
     * object.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "avatar", "description", "founder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogShortInfoFragment {
        var _id: String? = null
        var _title: String? = null
        var _avatar: BlogShortInfoFragment.Avatar? = null
        var _description: String? = null
        var _founder: BlogShortInfoFragment.Founder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Avatar and founder are optional objects: nullable() maps a JSON null to null,
                // and obj() handles each sub-object's braces.
                2 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _founder = Founder.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the blog id is required. An object such as {"title":"T"} throws, while {"id":"b1"}
        // gives a blog with every other field null.
        return BlogShortInfoFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            title = _title,
            avatar = _avatar,
            description = _description,
            founder = _founder,
        )
    }

    /**
     * Always writes all five keys, in the order of RESPONSE_NAMES, even when a value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlogShortInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("avatar")
        Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("description")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
        writer.name("founder")
        Founder.obj().nullable().toJson(writer, customScalarAdapters, value.founder)
    }

    /**
     * Reads the avatar object's url as any JSON value, so a string, a number or a nested structure
     * is kept without conversion.
     */
    object Avatar : Adapter<BlogShortInfoFragment.Avatar> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogShortInfoFragment.Avatar {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BlogShortInfoFragment.Avatar(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlogShortInfoFragment.Avatar) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Founder : Adapter<BlogShortInfoFragment.Founder> {
        private val RESPONSE_NAMES = listOf("id")

        /**
         * A founder object without an id throws. Because founder itself is nullable, the caller
         * gets an exception here rather than a null founder.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogShortInfoFragment.Founder {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BlogShortInfoFragment.Founder(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlogShortInfoFragment.Founder) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
