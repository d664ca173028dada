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

object PostDetailsFragmentAdapter : Adapter<PostDetailsFragment> {
    private val RESPONSE_NAMES = listOf("tags", "authors", "coAuthors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment {
        var _tags: List<PostDetailsFragment.Tag>? = null
        var _authors: List<PostDetailsFragment.UserItem>? = null
        var _coAuthors: List<PostDetailsFragment.UserEntry>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tags = PostDetailsFragmentAdapter.Tag.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> _authors = PostDetailsFragmentAdapter.UserItem.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _coAuthors = PostDetailsFragmentAdapter.UserEntry.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PostDetailsFragment(
            tags = _tags,
            authors = _authors,
            coAuthors = _coAuthors,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment) {
        writer.name("tags")
        PostDetailsFragmentAdapter.Tag.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("authors")
        PostDetailsFragmentAdapter.UserItem.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.authors)
        writer.name("coAuthors")
        PostDetailsFragmentAdapter.UserEntry.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.coAuthors)
    }

    object Tag : Adapter<PostDetailsFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.Tag {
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
            return PostDetailsFragment.Tag(
                __typename = typename,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagShortFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object UserItem : Adapter<PostDetailsFragment.UserItem> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.UserItem {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _userInfoFragment = UserInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostDetailsFragment.UserItem(
                __typename = typename,
                userInfoFragment = _userInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.UserItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.userInfoFragment)
        }
    }

    object UserEntry : Adapter<PostDetailsFragment.UserEntry> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.UserEntry {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _userInfoFragment = UserInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostDetailsFragment.UserEntry(
                __typename = typename,
                userInfoFragment = _userInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.UserEntry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.userInfoFragment)
        }
    }
}
