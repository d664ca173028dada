package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.fragment.PageInfoFragmentAdapter

object PostFragmentAdapter : Adapter<PostFragment> {
    private val RESPONSE_NAMES = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment {
        var _items: List<PostFragment.Post>? = null
        var _pageInfo: PostFragment.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _items = PostFragmentAdapter.Post.obj().list().fromJson(reader, customScalarAdapters)
                1 -> _pageInfo = PostFragmentAdapter.PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PostFragment(
            items = _items ?: throw JsonDataException("Field 'items' is missing"),
            pageInfo = _pageInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment) {
        writer.name("items")
        PostFragmentAdapter.Post.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("pageInfo")
        PostFragmentAdapter.PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    object Post : Adapter<PostFragment.Post> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.Post {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostFragment.Post(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.Post) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object PageInfo : Adapter<PostFragment.PageInfo> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.PageInfo {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _pageInfoFragment = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostFragment.PageInfo(
                __typename = typename,
                pageInfoFragment = _pageInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
        }
    }
}
