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

object NewsDetailFragmentAdapter : Adapter<NewsDetailFragment> {
    private val RESPONSE_NAMES = listOf("tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment {
        var _tags: List<NewsDetailFragment.Tag>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tags = NewsDetailFragmentAdapter.Tag.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsDetailFragment(
            tags = _tags,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment) {
        writer.name("tags")
        NewsDetailFragmentAdapter.Tag.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }

    object Tag : Adapter<NewsDetailFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment.Tag {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _tag = TagShortFragmentAdapter.fromJson(reader, customScalarAdapters)
            return NewsDetailFragment.Tag(
                __typename = typename,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagShortFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }
}
