/*
 * Converts LocalizedSBFragment to and from JSON. Each defaultValue element is read in two passes:
 * DefaultValue first takes __typename, then rewinds and lets BodyBlockFragmentAdapter read the
 * same object for the block fields. Writing reverses this, putting __typename and the block fields
 * through the same writer in one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object LocalizedSBFragmentAdapter : Adapter<LocalizedSBFragment> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedSBFragment {
        var _defaultValue: List<LocalizedSBFragment.DefaultValue>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element so the reader can rewind inside it; the elements
                // have no nullable() wrapper, unlike the list.
                0 -> _defaultValue = DefaultValue.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LocalizedSBFragment(
            defaultValue = _defaultValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedSBFragment) {
        writer.name("defaultValue")
        DefaultValue.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }

    object DefaultValue : Adapter<LocalizedSBFragment.DefaultValue> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedSBFragment.DefaultValue {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required; an element without it fails before the block is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Goes back to the start of the buffered object, so the fragment adapter sees every
            // field, __typename included.
            reader.rewind()
            val _bodyBlockFragment = BodyBlockFragmentAdapter.fromJson(reader, customScalarAdapters)
            return LocalizedSBFragment.DefaultValue(__typename = typename, bodyBlockFragment = _bodyBlockFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedSBFragment.DefaultValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Called without an obj() wrapper, after __typename, on the same writer.
            BodyBlockFragmentAdapter.toJson(writer, customScalarAdapters, value.bodyBlockFragment)
        }
    }
}
