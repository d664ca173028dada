/*
 * Converts PostFragment to and from JSON, with one nested adapter object per type. Each fromJson
 * loops over reader.selectName, stores each known key in a nullable local, then checks the
 * required fields and builds the value. Each toJson writes every key back in the same order, nulls
 * included. Lists and nullables are built by wrapping adapters with list() and nullable(), and
 * obj() adds the object braces. PageInfo alone reads its object twice, which is why it is wrapped
 * with obj(true).
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.fragment.PageInfoFragmentAdapter

object PostFragmentAdapter : Adapter<PostFragment> {
    /**
     * The order of this list fixes the indices matched in fromJson: 0 is items and 1 is pageInfo.
     */
    private val RESPONSE_NAMES = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment {
        var _items: List<PostFragment.Post>? = null
        var _pageInfo: PostFragment.PageInfo? = null
        // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
        // ends the loop. Keys may arrive in any order, and keys never seen keep their null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // items is read as a non-null array whose entries are each decoded by Post.
                0 -> _items = PostFragmentAdapter.Post.obj().list().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind the
                // reader and read the object a second time.
                1 -> _pageInfo = PostFragmentAdapter.PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // items must be present, while pageInfo may stay null; e.g. {"items": []} gives an empty
        // list and a null pageInfo, and {"pageInfo": null} throws JsonDataException.
        return PostFragment(
            items = _items ?: throw JsonDataException("Field 'items' is missing"),
            pageInfo = _pageInfo,
        )
    }

    /**
     * Writes keys only, with no braces: the obj() wrapper around this adapter opens and closes the
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment) {
        writer.name("items")
        PostFragmentAdapter.Post.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("pageInfo")
        // A null pageInfo is written as an explicit null, not left out.
        PostFragmentAdapter.PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Decodes one element of items; it is called through obj().list(), so each list entry is read
     * as its own object.
     */
    object Post : Adapter<PostFragment.Post> {
        /**
         * Index order is 0 id, 1 title, 2 blog, 3 authors, 4 publicationTime, 5 commentsCount and
         * 6 reactions, and the when branches below depend on it.
         */
        private val RESPONSE_NAMES = listOf("id", "title", "blog", "authors", "publicationTime", "commentsCount", "reactions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.Post {
            var _id: String? = null
            var _title: PostFragment.Title? = null
            var _blog: PostFragment.Blog? = null
            var _authors: List<PostFragment.Author>? = null
            var _publicationTime: Long? = null
            var _commentsCount: Int? = null
            var _reactions: PostFragment.Reactions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = PostFragmentAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _blog = PostFragmentAdapter.Blog.obj().nullable().fromJson(reader, customScalarAdapters)
                    // authors is a nullable list of non-null authors: a JSON null gives null,
                    // while each entry must be a full author object.
                    3 -> _authors = PostFragmentAdapter.Author.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _publicationTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _commentsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _reactions = PostFragmentAdapter.Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is checked; every other field stays null when its key is absent or null.
            return PostFragment.Post(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                title = _title,
                blog = _blog,
                authors = _authors,
                publicationTime = _publicationTime,
                commentsCount = _commentsCount,
                reactions = _reactions,
            )
        }

        /**
         * Every key is written, even when its value is null, so the output always carries all
         * seven keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.Post) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            PostFragmentAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("blog")
            PostFragmentAdapter.Blog.obj().nullable().toJson(writer, customScalarAdapters, value.blog)
            writer.name("authors")
            PostFragmentAdapter.Author.obj().list().nullable().toJson(writer, customScalarAdapters, value.authors)
            writer.name("publicationTime")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
            writer.name("commentsCount")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.commentsCount)
            writer.name("reactions")
            PostFragmentAdapter.Reactions.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
        }
    }

    /**
     * Decodes the title object; whether defaultValue is null or absent, the result is a Title
     * whose defaultValue is null.
     */
    object Title : Adapter<PostFragment.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostFragment.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * A blog object must carry its id, or fromJson throws JsonDataException.
     */
    object Blog : Adapter<PostFragment.Blog> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.Blog {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostFragment.Blog(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.Blog) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Author : Adapter<PostFragment.Author> {
        private val RESPONSE_NAMES = listOf("id", "name", "avatar")

        /**
         * Both id and name are required, e.g. {"id": "7"} with no name throws "Field 'name' is
         * missing", while avatar may be absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.Author {
            var _id: String? = null
            var _name: String? = null
            var _avatar: PostFragment.Avatar? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _avatar = PostFragmentAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostFragment.Author(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                avatar = _avatar,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.Author) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("avatar")
            PostFragmentAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        }
    }

    object Avatar : Adapter<PostFragment.Avatar> {
        private val RESPONSE_NAMES = listOf("url")

        /**
         * url goes through AnyAdapter, so it is not forced into a string and keeps the decoded
         * JSON value as it comes.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.Avatar {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostFragment.Avatar(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.Avatar) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Reactions : Adapter<PostFragment.Reactions> {
        private val RESPONSE_NAMES = listOf("likeCount")

        /**
         * likeCount is a required Int, so a reactions object without it throws JsonDataException
         * instead of defaulting to zero.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.Reactions {
            var _likeCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostFragment.Reactions(
                likeCount = _likeCount ?: throw JsonDataException("Field 'likeCount' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.Reactions) {
            writer.name("likeCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
        }
    }

    /**
     * Reads a PageInfo whose fragment fields sit in the same JSON object as __typename.
     */
    object PageInfo : Adapter<PostFragment.PageInfo> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostFragment.PageInfo {
            var ___typename: String? = null
            // This first pass picks out only __typename; other keys are passed over and left for
            // the fragment adapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is checked before rewinding, so a missing one fails before the fragment
            // is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // rewind returns the reader to the start of this object, which works only because the
            // caller wrapped this adapter with obj(true). PageInfoFragmentAdapter then reads the
            // fragment's fields from that same object.
            reader.rewind()
            val _pageInfoFragment = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostFragment.PageInfo(
                __typename = typename,
                pageInfoFragment = _pageInfoFragment,
            )
        }

        /**
         * Writes __typename and then lets PageInfoFragmentAdapter add its keys to the same object,
         * matching the single object that fromJson reads twice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
        }
    }
}
