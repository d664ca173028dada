/*
 * Converts CommentRepliesQuery responses between JSON and model objects in both directions. Data
 * reads a required pageInfo and a required list of replies, and each reply holds a parent comment,
 * a comment and a like count. PageInfo, ParentComment and Comment each read __typename first and
 * then hand the same buffered object to a shared fragment adapter, so the model keeps the typename
 * next to the fragment data. On writing, __typename is emitted first and the fragment's fields
 * follow in the same object, which flattens them back to one level.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.CommentRepliesQuery
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter
import com.valvorix.core.core_network.fragment.CommentsPageInfoFragmentAdapter

object CommentRepliesQuery_ResponseAdapter {
    object Data : Adapter<CommentRepliesQuery.Data> {
        /**
         * The index in this list is what selectName returns, so the order here must match the when
         * branches in fromJson: 0 is pageInfo and 1 is replies.
         */
        private val RESPONSE_NAMES = listOf("pageInfo", "replies")

        /**
         * Loops while selectName matches a listed field and stops on any other result. Fields may
         * arrive in any order, and a later duplicate overwrites an earlier one. After the loop, a
         * missing pageInfo or replies throws JsonDataException. An empty replies array is
         * accepted, because only null is checked.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesQuery.Data {
            var _pageInfo: CommentRepliesQuery.PageInfo? = null
            var _replies: List<CommentRepliesQuery.Reply>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so that PageInfo can read __typename and then
                    // let the fragment adapter read the other fields of the same object.
                    0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _replies = Reply.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommentRepliesQuery.Data(
                pageInfo = _pageInfo ?: throw JsonDataException("Field 'pageInfo' is missing"),
                replies = _replies ?: throw JsonDataException("Field 'replies' is missing"),
            )
        }

        /**
         * Writes pageInfo and then replies, regardless of the order in which they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesQuery.Data) {
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("replies")
            Reply.obj().list().toJson(writer, customScalarAdapters, value.replies)
        }
    }

    object PageInfo : Adapter<CommentRepliesQuery.PageInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesQuery.PageInfo {
            // The typename must be read before the fragment. This relies on the object being
            // buffered by obj(true) where PageInfo is called.
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return CommentRepliesQuery.PageInfo(typename, CommentsPageInfoFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, not under
            // a nested key.
            CommentsPageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.commentsPageInfoFragment)
        }
    }

    object Reply : Adapter<CommentRepliesQuery.Reply> {
        /**
         * 0 is parentComment, 1 is comment and 2 is likes. Keep this list in step with the when
         * branches.
         */
        private val RESPONSE_NAMES = listOf("parentComment", "comment", "likes")

        /**
         * All three fields are required. For example, a reply with likes 0 yields likes = 0,
         * because only null triggers the check, but a reply with no likes key throws
         * JsonDataException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesQuery.Reply {
            var _parentComment: CommentRepliesQuery.ParentComment? = null
            var _comment: CommentRepliesQuery.Comment? = null
            var _likes: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _parentComment = ParentComment.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> _likes = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommentRepliesQuery.Reply(
                parentComment = _parentComment ?: throw JsonDataException("Field 'parentComment' is missing"),
                comment = _comment ?: throw JsonDataException("Field 'comment' is missing"),
                likes = _likes ?: throw JsonDataException("Field 'likes' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesQuery.Reply) {
            writer.name("parentComment")
            ParentComment.obj(true).toJson(writer, customScalarAdapters, value.parentComment)
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
            writer.name("likes")
            IntAdapter.toJson(writer, customScalarAdapters, value.likes)
        }
    }

    object ParentComment : Adapter<CommentRepliesQuery.ParentComment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesQuery.ParentComment {
            // Reads __typename and then the comment fragment from the same buffered object.
            // Comment below works exactly the same way.
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return CommentRepliesQuery.ParentComment(typename, CommentFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesQuery.ParentComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
        }
    }

    object Comment : Adapter<CommentRepliesQuery.Comment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesQuery.Comment {
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return CommentRepliesQuery.Comment(typename, CommentFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesQuery.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
        }
    }
}
