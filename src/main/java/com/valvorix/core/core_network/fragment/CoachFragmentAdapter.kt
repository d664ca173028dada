/*
 * Reads and writes CoachFragment with Apollo's JSON reader and writer. Only id is required; every
 * other field, including the avatar and tag objects, comes back null when it is missing or null.
 * The Tag adapter and the spread adapter first read a few keys, then call rewind() so that a
 * second adapter can read the very same object again. That is why Tag is wrapped with obj(true):
 * the buffered form keeps the object in memory so the reader can go back. On output, the nested
 * fragment's fields are written straight into the current object after __typename, with no object
 * of their own.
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

object CoachFragmentAdapter : Adapter<CoachFragment> {
    /**
     * Indices in this list match the when branches in fromJson, and the writer uses the same
     * order.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoachFragment {
        var _id: String? = null
        var _name: String? = null
        var _firstName: String? = null
        var _lastName: String? = null
        var _avatar: CoachFragment.Avatar? = null
        var _tag: CoachFragment.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object so that Tag.fromJson can rewind after reading
                // __typename and id; nullable() lets the whole tag be null.
                5 -> _tag = Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked: for example, {"id":"c1"} alone yields a coach with name, firstName,
        // lastName, avatar and tag all null.
        return CoachFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            name = _name,
            firstName = _firstName,
            lastName = _lastName,
            avatar = _avatar,
            tag = _tag,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoachFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        writer.name("firstName")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
        writer.name("avatar")
        Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("tag")
        Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    /**
     * The adapter of a `{ __typename ...CoachFragment }` selection: reads __typename, then the
     * fragment from the same object.
     */
    fun <T> spread(create: (String, CoachFragment) -> T, typename: (T) -> String, fragment: (T) -> CoachFragment?) =
        object : Adapter<T> {
            // The first pass picks out __typename. rewind then returns to the object's start, so
            // that CoachFragmentAdapter.fromJson reads all coach fields from the same object;
            // rewinding needs a buffered object such as one wrapped by obj(true). The __typename
            // check runs only after the second pass, so a missing type name is reported once the
            // coach fields have parsed.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
                var ___typename: String? = null
                while (true) {
                    when (reader.selectName(listOf("__typename"))) {
                        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                reader.rewind()
                val _statPlayerFragment = this@CoachFragmentAdapter.fromJson(reader, customScalarAdapters)
                return create(___typename ?: throw JsonDataException("Field '__typename' is missing"), _statPlayerFragment)
            }

            // Writes __typename, then the coach fields into the same object; when fragment returns
            // null, only __typename is written.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, typename(value))
                fragment(value)?.let { this@CoachFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            }
        }

    /**
     * main is an arbitrary JSON value read by AnyAdapter, so it may arrive as a string, number,
     * map or list.
     */
    object Avatar : Adapter<CoachFragment.Avatar> {
        private val RESPONSE_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoachFragment.Avatar {
            var _main: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _main = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CoachFragment.Avatar(main = _main)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoachFragment.Avatar) {
            writer.name("main")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
        }
    }

    object Tag : Adapter<CoachFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoachFragment.Tag {
            var ___typename: String? = null
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the tag object, which works because the caller wrapped
            // this adapter with obj(true). TagPersonInfoFragmentAdapter then reads its own fields
            // from that same object.
            reader.rewind()
            val _tagPersonInfoFragment = TagPersonInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return CoachFragment.Tag(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                tagPersonInfoFragment = _tagPersonInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoachFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // The TagPersonInfoFragment fields follow __typename and id in the same object,
            // mirroring how fromJson read both from one object.
            TagPersonInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
        }
    }
}
