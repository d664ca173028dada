/*
 * Maps the tags search response between JSON and models along Data, an optional search, its
 * required list of sections, each section's required list of items, and each item's optional tag.
 * The tag is read in two passes over a buffered object: first for __typename, then from the start
 * by the tag fragment adapter. Required lists throw JsonDataException when their key is absent,
 * while a null search or tag simply becomes null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.TagsSearchQuery
import com.valvorix.core.core_network.fragment.TagFragmentAdapter

object TagsSearchQuery_ResponseAdapter {
    object Data : Adapter<TagsSearchQuery.Data> {
        private val RESPONSE_NAMES = listOf("search")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsSearchQuery.Data {
            var _search: TagsSearchQuery.Search? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // search may be null or absent; either way Data is returned with search null.
                    0 -> _search = TagsSearchQuery_ResponseAdapter.Search.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsSearchQuery.Data(
                search = _search,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsSearchQuery.Data) {
            writer.name("search")
            TagsSearchQuery_ResponseAdapter.Search.obj().nullable().toJson(writer, customScalarAdapters, value.search)
        }
    }

    object Search : Adapter<TagsSearchQuery.Search> {
        private val RESPONSE_NAMES = listOf("sections")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsSearchQuery.Search {
            var _sections: List<TagsSearchQuery.SearchSection>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither the list nor its elements are wrapped in nullable(), so the model
                    // holds a non-null list of non-null sections.
                    0 -> _sections = TagsSearchQuery_ResponseAdapter.SearchSection.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent sections key fails the whole search with JsonDataException; an empty JSON
            // array passes and gives an empty list.
            return TagsSearchQuery.Search(
                sections = _sections ?: throw JsonDataException("Field 'sections' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsSearchQuery.Search) {
            writer.name("sections")
            TagsSearchQuery_ResponseAdapter.SearchSection.obj().list().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    object SearchSection : Adapter<TagsSearchQuery.SearchSection> {
        private val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsSearchQuery.SearchSection {
            var _items: List<TagsSearchQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same non-null list shape as sections, one level down.
                    0 -> _items = TagsSearchQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A section without items throws, and nothing here catches it, so one malformed
            // section fails the whole response.
            return TagsSearchQuery.SearchSection(
                items = _items ?: throw JsonDataException("Field 'items' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsSearchQuery.SearchSection) {
            writer.name("items")
            TagsSearchQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<TagsSearchQuery.Item> {
        private val RESPONSE_NAMES = listOf("tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsSearchQuery.Item {
            var _tag: TagsSearchQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the tag so Tag.fromJson can rewind it; nullable() turns a
                    // JSON null into a null tag, and an absent key also leaves it null.
                    0 -> _tag = TagsSearchQuery_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsSearchQuery.Item(
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsSearchQuery.Item) {
            writer.name("tag")
            TagsSearchQuery_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Tag : Adapter<TagsSearchQuery.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsSearchQuery.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename must be present; a tag without it throws before the fragment is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns the reader to the start of the buffered tag so TagFragmentAdapter reads
            // every field, not just the ones after __typename.
            reader.rewind()
            val _tag = TagFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagsSearchQuery.Tag(
                __typename = typename,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsSearchQuery.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same object after __typename, matching the
            // single object fromJson read.
            TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }
}
