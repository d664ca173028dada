/*
 * Reads and writes PostDetailsFragment as JSON. The top-level fromJson scans the post object field
 * by field, passes nested values to the nested adapter objects here, and requires only id. Title,
 * Blocks and Category read plain fields straight through. Tag, UserItem and UserEntry read
 * __typename, rewind the buffered object and pass it whole to a shared fragment adapter, while
 * Rating gets its typename from a helper on CommentFragmentAdapter. The three list fields decode
 * each element as its own object, and toJson writes every field back in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object PostDetailsFragmentAdapter : Adapter<PostDetailsFragment> {
    /**
     * The order here fixes the index that selectName returns and the when branches match. For
     * example, a "tags" key returns 13 and is decoded as a list of Tag.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "subtitle", "body", "bodyExtra", "caption", "captionSize", "url", "commentsCount", "publicationTime", "isEditable", "rating", "category", "tags", "authors", "coAuthors")

    /**
     * The caller must already have opened the post object. Fields may arrive in any order, a
     * repeated name keeps its last value, and every field except id may be missing and stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment {
        var _id: String? = null
        var _title: PostDetailsFragment.Title? = null
        var _subtitle: String? = null
        var _body: PostDetailsFragment.Blocks? = null
        var _bodyExtra: PostDetailsFragment.Blocks? = null
        var _caption: String? = null
        var _captionSize: Int? = null
        var _url: String? = null
        var _commentsCount: Int? = null
        var _publicationTime: Long? = null
        var _isEditable: Boolean? = null
        var _rating: PostDetailsFragment.Rating? = null
        var _category: PostDetailsFragment.Category? = null
        var _tags: List<PostDetailsFragment.Tag>? = null
        var _authors: List<PostDetailsFragment.UserItem>? = null
        var _coAuthors: List<PostDetailsFragment.UserEntry>? = null
        while (true) {
            // selectName returns -1 when the object has no more fields; that falls to the else
            // branch and ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read without nullable(), unlike every other field here.
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _subtitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // body and bodyExtra share the Blocks adapter, since both select only data.
                3 -> _body = Blocks.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _bodyExtra = Blocks.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> _caption = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // captionSize and commentsCount are read as Int and publicationTime as Long;
                // nullable() maps a JSON null to a Kotlin null.
                6 -> _captionSize = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> _commentsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> _publicationTime = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                10 -> _isEditable = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the rating object, because Rating reads a typename and then
                // the fragment from the same reader.
                11 -> _rating = Rating.obj(true).nullable().fromJson(reader, customScalarAdapters)
                12 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
                // For the three list fields, list() reads a JSON array and obj(true) buffers each
                // element separately, so every element gets its own rewind. A null array becomes
                // null, and an empty array gives an empty list.
                13 -> _tags = PostDetailsFragmentAdapter.Tag.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                14 -> _authors = PostDetailsFragmentAdapter.UserItem.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                15 -> _coAuthors = PostDetailsFragmentAdapter.UserEntry.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a missing id throws JsonDataException; a response with just an id decodes into a
        // post whose other fields are all null.
        return PostDetailsFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            title = _title,
            subtitle = _subtitle,
            body = _body,
            bodyExtra = _bodyExtra,
            caption = _caption,
            captionSize = _captionSize,
            url = _url,
            commentsCount = _commentsCount,
            publicationTime = _publicationTime,
            isEditable = _isEditable,
            rating = _rating,
            category = _category,
            tags = _tags,
            authors = _authors,
            coAuthors = _coAuthors,
        )
    }

    /**
     * Writes all sixteen keys, nulls included, into an object that the caller opens and closes.
     * Each nested value goes through the same wrapper chain that fromJson used for it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("body")
        Blocks.obj().nullable().toJson(writer, customScalarAdapters, value.body)
        writer.name("bodyExtra")
        Blocks.obj().nullable().toJson(writer, customScalarAdapters, value.bodyExtra)
        writer.name("caption")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.caption)
        writer.name("captionSize")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.captionSize)
        writer.name("url")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        writer.name("commentsCount")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("publicationTime")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("isEditable")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("rating")
        Rating.obj(true).nullable().toJson(writer, customScalarAdapters, value.rating)
        writer.name("category")
        Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("tags")
        PostDetailsFragmentAdapter.Tag.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("authors")
        PostDetailsFragmentAdapter.UserItem.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.authors)
        writer.name("coAuthors")
        PostDetailsFragmentAdapter.UserEntry.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.coAuthors)
    }

    object Title : Adapter<PostDetailsFragment.Title> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        /**
         * A title object without defaultValue gives a Title holding null, not an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.Title {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostDetailsFragment.Title(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.Title) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    object Blocks : Adapter<PostDetailsFragment.Blocks> {
        private val RESPONSE_NAMES = listOf("data")

        /**
         * data goes through AnyAdapter, so the result is whatever JSON value was there, such as a
         * string, number, boolean, map or list, and it is written back through the same adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.Blocks {
            var _data: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _data = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostDetailsFragment.Blocks(
                data = _data,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.Blocks) {
            writer.name("data")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    object Category : Adapter<PostDetailsFragment.Category> {
        private val RESPONSE_NAMES = listOf("id", "name")

        /**
         * A category's id is required: a category object without one throws JsonDataException,
         * even though the category field itself is optional. name may be absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.Category {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostDetailsFragment.Category(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.Category) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Rating : Adapter<PostDetailsFragment.Rating> {
        /**
         * Takes the typename from CommentFragmentAdapter.readTypename and then passes the same
         * reader to RatingFragmentAdapter. The fragment therefore reads from wherever that helper
         * leaves the reader inside the buffered rating object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.Rating {
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return PostDetailsFragment.Rating(typename, RatingFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Writes __typename and then the rating fragment's fields into one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.Rating) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            RatingFragmentAdapter.toJson(writer, customScalarAdapters, value.ratingFragment)
        }
    }

    object Tag : Adapter<PostDetailsFragment.Tag> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads one tag object in two passes: the first keeps only __typename, then rewind returns
         * to the first field so TagShortFragmentAdapter can read the whole object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.Tag {
            var ___typename: String? = null
            while (true) {
                // selectName skips names that are not in the list, so only __typename is kept on
                // this pass.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws here, before the fragment adapter runs.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Without the rewind, the fragment adapter would start at the end of the object, with
            // every field already consumed by the first pass.
            reader.rewind()
            val _tag = TagShortFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostDetailsFragment.Tag(
                __typename = typename,
                tag = _tag,
            )
        }

        /**
         * Flattens the wrapper back into one object: __typename first, then the tag fragment's
         * fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagShortFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object UserItem : Adapter<PostDetailsFragment.UserItem> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Uses the same two-pass read as Tag, with UserInfoFragmentAdapter reading each author
         * object after the rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetailsFragment.UserItem {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns to the start of the author object so that UserInfoFragmentAdapter sees its
            // fields from the beginning.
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

        /**
         * Uses the same two-pass read as UserItem. The two adapters differ only in the wrapper
         * class they build, and this one is used for coAuthors.
         */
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

        /**
         * Writes __typename and then the user fragment's fields into the same object, as UserItem
         * does.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostDetailsFragment.UserEntry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.userInfoFragment)
        }
    }
}
