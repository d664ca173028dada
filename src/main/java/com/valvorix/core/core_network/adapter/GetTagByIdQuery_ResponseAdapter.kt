/*
 * Converts the JSON response of GetTagByIdQuery into its Kotlin models and back, through three
 * nested adapters that follow the shape of the response. Data holds a required tagQueries object,
 * TagQueries holds an optional tag, and Tag combines the tag's __typename with the
 * TagShortFragment fields read from the same JSON object. Each fromJson calls selectName in a loop
 * until it returns something other than a listed index, then builds the model. Tag depends on
 * TagQueries wrapping it with obj(true), which buffers the tag object so that Tag can read it
 * twice.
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
import com.valvorix.core.core_network.GetTagByIdQuery
import com.valvorix.core.core_network.fragment.TagShortFragmentAdapter

object GetTagByIdQuery_ResponseAdapter {
    object Data : Adapter<GetTagByIdQuery.Data> {
        /**
         * A name's position in this list is the index that selectName returns, and the when
         * branches below match on that index.
         */
        private val RESPONSE_NAMES = listOf("tagQueries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagByIdQuery.Data {
            var _tagQueries: GetTagByIdQuery.TagQueries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tagQueries = GetTagByIdQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response has no tagQueries key, parsing fails here with JsonDataException;
            // the result is never a Data with a null field.
            return GetTagByIdQuery.Data(
                tagQueries = _tagQueries ?: throw JsonDataException("Field 'tagQueries' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagByIdQuery.Data) {
            writer.name("tagQueries")
            GetTagByIdQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
        }
    }

    object TagQueries : Adapter<GetTagByIdQuery.TagQueries> {
        private val RESPONSE_NAMES = listOf("tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagByIdQuery.TagQueries {
            var _tag: GetTagByIdQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole tag object so that Tag.fromJson can rewind it.
                    // nullable() turns a JSON null into null, and an absent key also leaves _tag
                    // null.
                    0 -> _tag = GetTagByIdQuery_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTagByIdQuery.TagQueries(
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagByIdQuery.TagQueries) {
            writer.name("tag")
            // toJson always writes the tag key, and writes an explicit JSON null when value.tag is
            // null.
            GetTagByIdQuery_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Tag : Adapter<GetTagByIdQuery.Tag> {
        /**
         * Only __typename is matched in this first pass; TagShortFragmentAdapter reads the
         * fragment's own fields in the second pass.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagByIdQuery.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is checked before the rewind, so a tag object without it fails before the
            // fragment is read at all.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Moves back to the start of the buffered tag object, so TagShortFragmentAdapter sees
            // every field, including any that the first pass already went over. This works only
            // because TagQueries reads Tag through obj(true).
            reader.rewind()
            val _tagShortFragment = TagShortFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTagByIdQuery.Tag(
                __typename = typename,
                tagShortFragment = _tagShortFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagByIdQuery.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, with no
            // key or nesting of their own, which matches how fromJson reads them back.
            TagShortFragmentAdapter.toJson(writer, customScalarAdapters, value.tagShortFragment)
        }
    }
}
