/*
 * Reads and writes ContentFragment with Apollo's JSON reader and writer. All three top-level keys
 * are optional and come back null when missing or null, so fromJson itself never throws for them.
 * Each comments element and the pageInfo object are read in two passes, so they are wrapped with
 * obj(true). The first pass reuses CommentFragmentAdapter.readTypename for __typename, and the
 * second runs a fragment adapter over the same object. details and its commentsPageInfo are plain
 * nested objects read in one pass with obj().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContentFragmentAdapter : Adapter<ContentFragment> {
    private val RESPONSE_NAMES = listOf("details", "comments", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragment {
        var _details: ContentFragment.Details? = null
        var _comments: List<ContentFragment.Comment>? = null
        var _pageInfo: ContentFragment.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array, and obj(true) buffers each element separately so that
                // every comment can be rewound on its own. A null comments value gives null, not
                // an empty list.
                1 -> _comments = Comment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"details":{"commentsPageInfo":{"hasNextPage":true}}} yields comments =
        // null, pageInfo = null and a CommentsPageInfo with cursor = null.
        return ContentFragment(details = _details, comments = _comments, pageInfo = _pageInfo)
    }

    /**
     * Writes all three keys in the same order as RESPONSE_NAMES, using JSON null for absent parts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment) {
        writer.name("details")
        Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
        writer.name("comments")
        Comment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.comments)
        writer.name("pageInfo")
        PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    object Comment : Adapter<ContentFragment.Comment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragment.Comment {
            // readTypename rewinds the buffered element, so CommentFragmentAdapter reads the whole
            // comment from the start, including its nested buffered author, rating and readMore.
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return ContentFragment.Comment(typename, CommentFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Writes __typename and the comment fields into the single object opened by obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
        }
    }

    object PageInfo : Adapter<ContentFragment.PageInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragment.PageInfo {
            // Takes its __typename the same way as Comment, but the fields come from
            // CommentsPageInfoFragmentAdapter, so first, total and hasNextPage are all required
            // here.
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return ContentFragment.PageInfo(typename, CommentsPageInfoFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CommentsPageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.commentsPageInfoFragment)
        }
    }

    /**
     * Read in one pass with no rewind, which is why the call sites use obj() without buffering.
     */
    object Details : Adapter<ContentFragment.Details> {
        private val RESPONSE_NAMES = listOf("commentsPageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragment.Details {
            var _commentsPageInfo: ContentFragment.CommentsPageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _commentsPageInfo = CommentsPageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentFragment.Details(
                commentsPageInfo = _commentsPageInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment.Details) {
            writer.name("commentsPageInfo")
            CommentsPageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.commentsPageInfo)
        }
    }

    /**
     * Unlike CommentsPageInfoFragment, both fields are nullable, so {} parses to hasNextPage =
     * null and cursor = null instead of throwing.
     */
    object CommentsPageInfo : Adapter<ContentFragment.CommentsPageInfo> {
        private val RESPONSE_NAMES = listOf("hasNextPage", "cursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragment.CommentsPageInfo {
            var _hasNextPage: Boolean? = null
            var _cursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _cursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentFragment.CommentsPageInfo(
                hasNextPage = _hasNextPage,
                cursor = _cursor,
            )
        }

        /**
         * Writes both keys even when they are null, keeping the shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment.CommentsPageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("cursor")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cursor)
        }
    }

}
