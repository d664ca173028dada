/*
 * Converts the FirstCommentQuery response, which is a required list of comments, each with an
 * optional target and a required comment body. A target may point to news (an id plus a news
 * object with an optional slug) or to a post (an id plus an optional publicationsItem with an
 * optional slug). Both branches are optional and are read independently. Comment bodies go through
 * CommentData, which takes __typename from CommentFragmentAdapter.readTypename and the remaining
 * fields from CommentFragmentAdapter.fromJson, on an object buffered by obj(true). Each toJson
 * writes fields in the same order as its names list.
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
import com.valvorix.core.core_network.FirstCommentQuery
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter

object FirstCommentQuery_ResponseAdapter {
    object Data : Adapter<FirstCommentQuery.Data> {
        private val RESPONSE_NAMES = listOf("comments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.Data {
            var _comments: List<FirstCommentQuery.Comment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array whose elements are not nullable. An empty array
                    // gives an empty list, while a missing comments field throws below.
                    0 -> _comments = Comment.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FirstCommentQuery.Data(
                comments = _comments ?: throw JsonDataException("Field 'comments' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.Data) {
            writer.name("comments")
            Comment.obj().list().toJson(writer, customScalarAdapters, value.comments)
        }
    }

    object Comment : Adapter<FirstCommentQuery.Comment> {
        /**
         * Index 0 is target and 1 is comment, and the when branches below rely on this order.
         * Adding a name means adding a branch with the matching index; the JSON itself may list
         * the fields in either order.
         */
        private val RESPONSE_NAMES = listOf("target", "comment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.Comment {
            var _target: FirstCommentQuery.Target? = null
            var _comment: FirstCommentQuery.CommentData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // target may be null or absent; either way Comment keeps it as null.
                    0 -> _target = Target.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the comment object in memory before CommentData reads it.
                    // CommentData makes two calls on the same reader, so the object must be
                    // readable more than once.
                    1 -> _comment = CommentData.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // {"target": null, "comment": {...}} gives Comment(target = null, comment = ...), but
            // an element without a comment field throws JsonDataException.
            return FirstCommentQuery.Comment(
                target = _target,
                comment = _comment ?: throw JsonDataException("Field 'comment' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.Comment) {
            writer.name("target")
            Target.obj().nullable().toJson(writer, customScalarAdapters, value.target)
            writer.name("comment")
            CommentData.obj(true).toJson(writer, customScalarAdapters, value.comment)
        }
    }

    object CommentData : Adapter<FirstCommentQuery.CommentData> {
        /**
         * This makes two calls on the same buffered reader, in this order: readTypename supplies
         * __typename, then fromJson builds the CommentFragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.CommentData {
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return FirstCommentQuery.CommentData(typename, CommentFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Mirrors fromJson: __typename comes first, then the fragment fields are written into the
         * same object, whose braces come from obj(true) in Comment.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.CommentData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
        }
    }

    object Target : Adapter<FirstCommentQuery.Target> {
        /**
         * news and post are both optional, so a target may yield either, both or neither. For
         * example, {"post": {...}} gives Target(news = null, post = ...).
         */
        private val RESPONSE_NAMES = listOf("news", "post")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.Target {
            var _news: FirstCommentQuery.News? = null
            var _post: FirstCommentQuery.Post? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _news = News.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _post = Post.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FirstCommentQuery.Target(news = _news, post = _post)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.Target) {
            writer.name("news")
            News.obj().nullable().toJson(writer, customScalarAdapters, value.news)
            writer.name("post")
            Post.obj().nullable().toJson(writer, customScalarAdapters, value.post)
        }
    }

    object News : Adapter<FirstCommentQuery.News> {
        private val RESPONSE_NAMES = listOf("id", "news")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.News {
            var _id: String? = null
            var _news: FirstCommentQuery.NewsContent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NewsContent is wrapped with obj() but not nullable(), so news must be a JSON
                    // object here.
                    1 -> _news = NewsContent.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both id and news are required; if either is missing, JsonDataException is thrown
            // naming that field.
            return FirstCommentQuery.News(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                news = _news ?: throw JsonDataException("Field 'news' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.News) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("news")
            NewsContent.obj().toJson(writer, customScalarAdapters, value.news)
        }
    }

    object NewsContent : Adapter<FirstCommentQuery.NewsContent> {
        private val RESPONSE_NAMES = listOf("slug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.NewsContent {
            var _slug: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // slug is nullable: {"slug": null} and {} both give NewsContent(slug = null).
                    0 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FirstCommentQuery.NewsContent(slug = _slug)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.NewsContent) {
            writer.name("slug")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
        }
    }

    object Post : Adapter<FirstCommentQuery.Post> {
        private val RESPONSE_NAMES = listOf("id", "publicationsItem")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.Post {
            var _id: String? = null
            var _publicationsItem: FirstCommentQuery.PublicationsItem? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike news in News, publicationsItem may be null or absent; id is the only
                    // required field of a post.
                    1 -> _publicationsItem = PublicationsItem.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FirstCommentQuery.Post(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                publicationsItem = _publicationsItem,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.Post) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("publicationsItem")
            PublicationsItem.obj().nullable().toJson(writer, customScalarAdapters, value.publicationsItem)
        }
    }

    object PublicationsItem : Adapter<FirstCommentQuery.PublicationsItem> {
        private val RESPONSE_NAMES = listOf("slug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstCommentQuery.PublicationsItem {
            var _slug: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same rule as NewsContent: an absent or null slug gives slug = null.
                    0 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FirstCommentQuery.PublicationsItem(slug = _slug)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstCommentQuery.PublicationsItem) {
            // The name is always written, so a null slug comes out as "slug": null rather than
            // being left out.
            writer.name("slug")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
        }
    }
}
