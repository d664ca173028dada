/*
 * Reads and writes UserPostsFragment JSON, with one nested adapter per object type. The top-level
 * adapter hands the item array to Item and pageInfo to PageInfo. Item hands title, blog, authors
 * and reactions to their own adapters, and Author hands avatar to Avatar. Every fromJson fills
 * local nullable slots in a selectName loop and builds the value at the end, so field order in the
 * JSON doesn't matter, while every toJson writes fields in one fixed order. None of these adapters
 * opens or closes its own object; obj() does that around each nested one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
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

/**
 * fromJson and toJson never begin or end the page object, so the caller must already be inside it.
 * A page with items [] and a pageInfo whose hasNextPage is false is valid and decodes to an empty
 * list.
 */
object UserPostsFragmentAdapter : Adapter<UserPostsFragment> {
    /**
     * Each name's index is its branch number in fromJson's when, so this list and the branches
     * must change together. Swapping the two names would hand the items array to the PageInfo
     * adapter.
     */
    private val RESPONSE_NAMES = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment {
        var _items: List<UserPostsFragment.Item>? = null
        var _pageInfo: UserPostsFragment.PageInfo? = null
        // Loops until selectName returns an index outside the list. A name seen twice is read
        // twice, and the later value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads the JSON array element by element, and obj() opens and closes each
                // item object around Item.fromJson.
                0 -> _items = UserPostsFragmentAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
                1 -> _pageInfo = UserPostsFragmentAdapter.PageInfo.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a page lacking either one throws JsonDataException naming that
        // field, even when the other was read.
        return UserPostsFragment(
            items = _items ?: throw JsonDataException("Field 'items' is missing"),
            pageInfo = _pageInfo ?: throw JsonDataException("Field 'pageInfo' is missing"),
        )
    }

    /**
     * Writes only the two names and their values; the enclosing object's braces belong to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment) {
        writer.name("items")
        UserPostsFragmentAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("pageInfo")
        UserPostsFragmentAdapter.PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Decodes one post. Only id and authors are required; the other five fields stay null when
     * absent.
     */
    object Item : Adapter<UserPostsFragment.Item> {
        private val RESPONSE_NAMES = listOf("id", "title", "blog", "authors", "publicationTime", "commentsCount", "reactions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment.Item {
            var _id: String? = null
            var _title: UserPostsFragment.Title? = null
            var _blog: UserPostsFragment.Blog? = null
            var _authors: List<UserPostsFragment.Author>? = null
            var _publicationTime: Long? = null
            var _commentsCount: Int? = null
            var _reactions: UserPostsFragment.Reactions? = null
            // For an object holding only id "p1" and authors [], the loop stores two values and
            // ends. The result is an Item with id p1, no authors and every optional field null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a null title without calling the Title
                    // adapter, so obj() only runs for a real object.
                    1 -> _title = UserPostsFragmentAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _blog = UserPostsFragmentAdapter.Blog.obj().nullable().fromJson(reader, customScalarAdapters)
                    // authors has no nullable() wrapper, unlike the other object fields. An empty
                    // array passes and yields an empty list.
                    3 -> _authors = UserPostsFragmentAdapter.Author.obj().list().fromJson(reader, customScalarAdapters)
                    // publicationTime is read with LongAdapter rather than IntAdapter, so numbers
                    // beyond Int range fit.
                    4 -> _publicationTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _commentsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _reactions = UserPostsFragmentAdapter.Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserPostsFragment.Item(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                title = _title,
                blog = _blog,
                authors = _authors ?: throw JsonDataException("Field 'authors' is missing"),
                publicationTime = _publicationTime,
                commentsCount = _commentsCount,
                reactions = _reactions,
            )
        }

        /**
         * Writes all seven fields every time, a null one as JSON null, so the output carries each
         * name even when its value is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            UserPostsFragmentAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("blog")
            UserPostsFragmentAdapter.Blog.obj().nullable().toJson(writer, customScalarAdapters, value.blog)
            writer.name("authors")
            UserPostsFragmentAdapter.Author.obj().list().toJson(writer, customScalarAdapters, value.authors)
            writer.name("publicationTime")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
            writer.name("commentsCount")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.commentsCount)
            writer.name("reactions")
            UserPostsFragmentAdapter.Reactions.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
        }
    }

    /**
     * The wrapper's only field may itself be null. An item can therefore have no title object at
     * all, or a title whose defaultValue is null.
     */
    object Title : Adapter<UserPostsFragment.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserPostsFragment.Title(
                defaultValue = _defaultValue,
            )
        }

        /**
         * defaultValue is written even when null, so the name is always present.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * A blog object, when present, must carry its id, or fromJson throws.
     */
    object Blog : Adapter<UserPostsFragment.Blog> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment.Blog {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserPostsFragment.Blog(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment.Blog) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * An author needs id and name; avatar is optional and is null when missing or null in the
     * JSON.
     */
    object Author : Adapter<UserPostsFragment.Author> {
        private val RESPONSE_NAMES = listOf("id", "name", "avatar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment.Author {
            var _id: String? = null
            var _name: String? = null
            var _avatar: UserPostsFragment.Avatar? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is read with plain StringAdapter, not nullable(), matching the non-null
                    // String in the model.
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _avatar = UserPostsFragmentAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserPostsFragment.Author(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                avatar = _avatar,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment.Author) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("avatar")
            UserPostsFragmentAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        }
    }

    /**
     * url goes through AnyAdapter, so it comes back as whatever Kotlin value the JSON held: a
     * string, number, map or list.
     */
    object Avatar : Adapter<UserPostsFragment.Avatar> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment.Avatar {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserPostsFragment.Avatar(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment.Avatar) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * likeCount is required inside a reactions object, though the reactions object itself is
     * optional on an item.
     */
    object Reactions : Adapter<UserPostsFragment.Reactions> {
        private val RESPONSE_NAMES = listOf("likeCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment.Reactions {
            var _likeCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserPostsFragment.Reactions(
                likeCount = _likeCount ?: throw JsonDataException("Field 'likeCount' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment.Reactions) {
            writer.name("likeCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
        }
    }

    /**
     * hasNextPage is the page's only signal for more pages; a pageInfo without it throws rather
     * than defaulting to false.
     */
    object PageInfo : Adapter<UserPostsFragment.PageInfo> {
        private val RESPONSE_NAMES = listOf("hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPostsFragment.PageInfo {
            var _hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserPostsFragment.PageInfo(
                hasNextPage = _hasNextPage ?: throw JsonDataException("Field 'hasNextPage' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPostsFragment.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
