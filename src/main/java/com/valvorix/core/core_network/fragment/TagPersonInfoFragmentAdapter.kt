/*
 * Converts between JSON and TagPersonInfoFragment. The top level reads id, title and extra. Title,
 * FirstName and LastName all delegate to one shared pair of helpers for the { defaultValue }
 * object. Extra reads __typename together with both names, then uses the type name to decide
 * whether to keep them. Each adapter reads or writes the fields of an object its caller has
 * opened, and obj() adds the braces.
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

object TagPersonInfoFragmentAdapter : Adapter<TagPersonInfoFragment> {
    private val RESPONSE_NAMES = listOf("id", "title", "extra")

    /**
     * Only id is required; a missing id throws JsonDataException. title and extra stay null when
     * absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment {
        var _id: String? = null
        var _title: TagPersonInfoFragment.Title? = null
        var _extra: TagPersonInfoFragment.Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _extra = Extra.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagPersonInfoFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            title = _title,
            extra = _extra,
        )
    }

    /**
     * Writes id, title and extra in that order, with JSON null for absent objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        Extra.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    }

    /** Reads the { defaultValue } objects of title, firstName and lastName. */
    private fun readDefaultValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? {
        // Loops until the object has no more keys, and the reader skips any key other than
        // defaultValue. For example, {} gives null and {"defaultValue":"X"} gives "X".
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(listOf("defaultValue"))) {
                0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return _defaultValue
    }

    /**
     * Writes only the defaultValue key, as JSON null when value is null, so readDefaultValue reads
     * back the same string.
     */
    private fun writeDefaultValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String?) {
        writer.name("defaultValue")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value)
    }

    /**
     * Title, FirstName and LastName differ only in the wrapper they build. Each returns a wrapper
     * even when defaultValue is absent, so a present but empty object gives Title(null) rather
     * than a null Title.
     */
    object Title : Adapter<TagPersonInfoFragment.Title> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            TagPersonInfoFragment.Title(readDefaultValue(reader, customScalarAdapters))

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.Title) =
            writeDefaultValue(writer, customScalarAdapters, value.defaultValue)
    }

    object FirstName : Adapter<TagPersonInfoFragment.FirstName> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            TagPersonInfoFragment.FirstName(readDefaultValue(reader, customScalarAdapters))

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.FirstName) =
            writeDefaultValue(writer, customScalarAdapters, value.defaultValue)
    }

    object LastName : Adapter<TagPersonInfoFragment.LastName> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            TagPersonInfoFragment.LastName(readDefaultValue(reader, customScalarAdapters))

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.LastName) =
            writeDefaultValue(writer, customScalarAdapters, value.defaultValue)
    }

    object Extra : Adapter<TagPersonInfoFragment.Extra> {
        private val RESPONSE_NAMES = listOf("__typename", "firstName", "lastName")

        /**
         * Reads __typename, firstName and lastName in one pass whatever the type name turns out to
         * be, because keys may arrive in any order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Extra {
            var __typename: String? = null
            var _firstName: TagPersonInfoFragment.FirstName? = null
            var _lastName: TagPersonInfoFragment.LastName? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _firstName = FirstName.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _lastName = LastName.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required. For example,
            // {"__typename":"TagPersonExtra","firstName":{"defaultValue":"A"}} gives
            // OnTagPersonExtra(FirstName("A"), null), while the same names under any other type
            // name are read and then dropped.
            val typename = __typename ?: throw JsonDataException("Field '__typename' is missing")
            return TagPersonInfoFragment.Extra(
                typename,
                if (typename == "TagPersonExtra") TagPersonInfoFragment.OnTagPersonExtra(_firstName, _lastName) else null
            )
        }

        /**
         * Writes the name keys only when onTagPersonExtra is set. An Extra of any other type is
         * written as just its __typename and reads back with onTagPersonExtra null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.Extra) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onTagPersonExtra?.let { on ->
                writer.name("firstName")
                FirstName.obj().nullable().toJson(writer, customScalarAdapters, on.firstName)
                writer.name("lastName")
                LastName.obj().nullable().toJson(writer, customScalarAdapters, on.lastName)
            }
        }
    }
}
