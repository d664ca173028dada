/*
 * Reads and writes NewsDetailFragment as JSON. fromJson gathers each of thirteen known keys into a
 * nullable local. It then builds the data class and throws JsonDataException for any required
 * field left unset. Most nested objects go through the adapter objects below. Author and Tag
 * instead split one JSON object between a __typename and a separate fragment adapter, so they are
 * called with obj(true), which buffers the whole object first. toJson mirrors fromJson, writing
 * fields in RESPONSE_NAMES order without the enclosing braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object NewsDetailFragmentAdapter : Adapter<NewsDetailFragment> {
    /**
     * A key's index here equals its when branch: type is at 9 and commentsCount at 11. To add a
     * key, append it here and add a branch with the same number.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "authors", "author", "createdAt", "blocks", "articleContent", "tags", "articleTitle", "type", "header", "commentsCount", "source")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment {
        var _id: String? = null
        var _title: NewsDetailFragment.Title? = null
        var _authors: List<NewsDetailFragment.Author>? = null
        var _author: NewsDetailFragment.Author? = null
        var _createdAt: Any? = null
        var _blocks: NewsDetailFragment.Blocks? = null
        var _articleContent: NewsDetailFragment.Blocks? = null
        var _tags: List<NewsDetailFragment.Tag>? = null
        var _articleTitle: String? = null
        var _type: String? = null
        var _header: NewsDetailFragment.Header? = null
        var _commentsCount: Int? = null
        var _source: NewsDetailFragment.Source? = null
        // Keys are accepted in any order, and a repeated key keeps its last value. The loop ends
        // at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = Title.obj().fromJson(reader, customScalarAdapters)
                // The authors list may be null. Each element is buffered by obj(true) so Author
                // can hand it on to UserFragmentAdapter.
                2 -> _authors = Author.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                // author uses the same buffered Author adapter as each authors element, but
                // without nullable().
                3 -> _author = Author.obj(true).fromJson(reader, customScalarAdapters)
                4 -> _createdAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                // blocks and articleContent share the Blocks adapter. Both keys are required even
                // though their data may be null.
                5 -> _blocks = Blocks.obj().fromJson(reader, customScalarAdapters)
                6 -> _articleContent = Blocks.obj().fromJson(reader, customScalarAdapters)
                7 -> _tags = Tag.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                8 -> _articleTitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> _header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
                11 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> _source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id, title, author, blocks, articleContent, type or commentsCount throws. The
        // other six fields fall back to null.
        return NewsDetailFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            title = _title ?: throw JsonDataException("Field 'title' is missing"),
            authors = _authors,
            author = _author ?: throw JsonDataException("Field 'author' is missing"),
            createdAt = _createdAt,
            blocks = _blocks ?: throw JsonDataException("Field 'blocks' is missing"),
            articleContent = _articleContent ?: throw JsonDataException("Field 'articleContent' is missing"),
            tags = _tags,
            articleTitle = _articleTitle,
            type = _type ?: throw JsonDataException("Field 'type' is missing"),
            header = _header,
            commentsCount = _commentsCount ?: throw JsonDataException("Field 'commentsCount' is missing"),
            source = _source,
        )
    }

    /**
     * Writes only names and values; the caller supplies the braces. Null optional fields are
     * written as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Title.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("authors")
        Author.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.authors)
        writer.name("author")
        Author.obj(true).toJson(writer, customScalarAdapters, value.author)
        writer.name("createdAt")
        AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("blocks")
        Blocks.obj().toJson(writer, customScalarAdapters, value.blocks)
        writer.name("articleContent")
        Blocks.obj().toJson(writer, customScalarAdapters, value.articleContent)
        writer.name("tags")
        Tag.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("articleTitle")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.articleTitle)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("header")
        Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("source")
        Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
    }

    /**
     * A title with no text key yields Title(null), the same as an explicit null.
     */
    object Title : Adapter<NewsDetailFragment.Title> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment.Title {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsDetailFragment.Title(
                text = _text,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Title) {
            writer.name("text")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * data is read through AnyAdapter, so the block content stays an untyped JSON value such as a
     * map, list or scalar.
     */
    object Blocks : Adapter<NewsDetailFragment.Blocks> {
        private val RESPONSE_NAMES = listOf("data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment.Blocks {
            var _data: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _data = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsDetailFragment.Blocks(
                data = _data,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Blocks) {
            writer.name("data")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    /**
     * Reads description as untyped JSON and rating as an optional nested object. Either may be
     * absent and then becomes null.
     */
    object Header : Adapter<NewsDetailFragment.Header> {
        private val RESPONSE_NAMES = listOf("description", "rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment.Header {
            var _description: Any? = null
            var _rating: NewsDetailFragment.Rating? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _description = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsDetailFragment.Header(
                description = _description,
                rating = _rating,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Header) {
            writer.name("description")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
            writer.name("rating")
            Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
        }
    }

    /**
     * Stores the two optional integers exactly as read. A value of 4 with a scale of 5 becomes
     * Rating(4, 5) with no conversion.
     */
    object Rating : Adapter<NewsDetailFragment.Rating> {
        private val RESPONSE_NAMES = listOf("value", "scale")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment.Rating {
            var _value: Int? = null
            var _scale: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _scale = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsDetailFragment.Rating(
                value = _value,
                scale = _scale,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Rating) {
            writer.name("value")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("scale")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.scale)
        }
    }

    /**
     * url is a nullable string while name is untyped, so name may hold any JSON value.
     */
    object Source : Adapter<NewsDetailFragment.Source> {
        private val RESPONSE_NAMES = listOf("url", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment.Source {
            var _url: String? = null
            var _name: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsDetailFragment.Source(
                url = _url,
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Source) {
            writer.name("url")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
    /**
     * Has no RESPONSE_NAMES of its own. CommentFragmentAdapter.readTypename supplies the
     * __typename, and the same reader then goes to UserFragmentAdapter for the author's fields.
     */
    object Author : Adapter<NewsDetailFragment.Author> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsDetailFragment.Author {
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return NewsDetailFragment.Author(typename, UserFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Writes __typename first and then lets UserFragmentAdapter add its fields to the same
         * object. The output is flat, as fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Author) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserFragmentAdapter.toJson(writer, customScalarAdapters, value.user)
        }
    }

    /**
     * Reads a tag in two passes over one buffered object. The first pass looks only for
     * __typename; the second reads the whole object through TagShortFragmentAdapter.
     */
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
            // A tag with no __typename fails here, before TagShortFragmentAdapter runs.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // rewind relies on the buffered reader that obj(true) provides. It restarts the object
            // so TagShortFragmentAdapter sees every key, including those the first loop skipped.
            reader.rewind()
            val _tag = TagShortFragmentAdapter.fromJson(reader, customScalarAdapters)
            return NewsDetailFragment.Tag(
                __typename = typename,
                tag = _tag,
            )
        }

        /**
         * __typename and the tag's own fields are written into one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsDetailFragment.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagShortFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }
}
