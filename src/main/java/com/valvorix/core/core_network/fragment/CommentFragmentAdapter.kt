/*
 * Reads and writes CommentFragment with Apollo's JSON reader and writer. Plain fields are read in
 * one pass keyed by RESPONSE_NAMES. Author, rating and readMore each hold a __typename plus a
 * fragment from the same object: readTypename picks out __typename and rewinds, then the
 * fragment's adapter reads the object again from the start. That rewind is why those three
 * adapters are always wrapped with obj(true), which buffers the object. readTypename is internal
 * so that ContentFragmentAdapter can reuse it for its own typed wrappers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object CommentFragmentAdapter : Adapter<CommentFragment> {
    private val RESPONSE_NAMES = listOf("id", "text", "createdAt", "isDeleted", "author", "rating", "readMore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment {
        var _id: String? = null
        var _text: String? = null
        var _createdAt: Any? = null
        var _isDeleted: Boolean? = null
        var _author: CommentFragment.Author? = null
        var _rating: CommentFragment.Rating? = null
        var _readMore: CommentFragment.ReadMore? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                // createdAt is read with AnyAdapter, so it keeps whatever JSON form the server
                // sends. It may be null or absent without failing the parse.
                2 -> _createdAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> _author = Author.obj(true).fromJson(reader, customScalarAdapters)
                5 -> _rating = Rating.obj(true).fromJson(reader, customScalarAdapters)
                // readMore is optional: JSON null or a missing key gives null. Author and rating,
                // by contrast, must be present or construction throws.
                6 -> _readMore = ReadMore.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object with id, text, isDeleted, author and rating but no createdAt or
        // readMore parses with both of those null. Dropping rating throws "Field 'rating' is
        // missing".
        return CommentFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            text = _text ?: throw JsonDataException("Field 'text' is missing"),
            createdAt = _createdAt,
            isDeleted = _isDeleted ?: throw JsonDataException("Field 'isDeleted' is missing"),
            author = _author ?: throw JsonDataException("Field 'author' is missing"),
            rating = _rating ?: throw JsonDataException("Field 'rating' is missing"),
            readMore = _readMore,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("createdAt")
        AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("author")
        Author.obj(true).toJson(writer, customScalarAdapters, value.author)
        writer.name("rating")
        Rating.obj(true).toJson(writer, customScalarAdapters, value.rating)
        writer.name("readMore")
        ReadMore.obj(true).nullable().toJson(writer, customScalarAdapters, value.readMore)
    }

    /**
     * Leaves the reader rewound to the object's start, so the caller's next adapter sees every key
     * again. It relies on the caller having wrapped the adapter with obj(true), since rewind needs
     * a buffered object.
     */
    internal fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        var typename: String? = null
        while (true) {
            when (reader.selectName(listOf("__typename"))) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        return typename ?: throw JsonDataException("Field '__typename' is missing")
    }

    /**
     * The order is fixed: readTypename rewinds after its pass, which is what lets
     * AuthorFragmentAdapter then read the same object from the start.
     */
    object Author : Adapter<CommentFragment.Author> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.Author {
            val typename = readTypename(reader, customScalarAdapters)
            return CommentFragment.Author(typename, AuthorFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Writes __typename and the author fields into one object, mirroring how fromJson read
         * them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment.Author) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AuthorFragmentAdapter.toJson(writer, customScalarAdapters, value.authorFragment)
        }
    }

    /**
     * Same two-pass read as Author, with RatingFragmentAdapter supplying the fields.
     */
    object Rating : Adapter<CommentFragment.Rating> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.Rating {
            val typename = readTypename(reader, customScalarAdapters)
            return CommentFragment.Rating(typename, RatingFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment.Rating) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            RatingFragmentAdapter.toJson(writer, customScalarAdapters, value.ratingFragment)
        }
    }

    /**
     * Same two-pass read as Author, with ReadMoreFragmentAdapter supplying the fields. It is
     * reached only for a non-null readMore, since nullable() handles null first.
     */
    object ReadMore : Adapter<CommentFragment.ReadMore> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.ReadMore {
            val typename = readTypename(reader, customScalarAdapters)
            return CommentFragment.ReadMore(typename, ReadMoreFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment.ReadMore) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ReadMoreFragmentAdapter.toJson(writer, customScalarAdapters, value.readMoreFragment)
        }
    }
}
