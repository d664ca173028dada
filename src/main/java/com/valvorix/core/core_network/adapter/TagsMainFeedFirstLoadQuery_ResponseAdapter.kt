/*
 * Converts the first-load response of the tags main feed between JSON and model objects. The path
 * runs from Data to an optional findValvorixUserAndTagByIdAndNews, then to an optional tag holding
 * an optional list of news items and an optional pageInfo. Each item is polymorphic: its
 * __typename decides whether the buffered object is replayed into the news fragment adapter or the
 * post fragment adapter. pageInfo is always replayed into the page info fragment adapter. No
 * object on the path above the items is required, so an absent or null one yields a null property
 * rather than an error.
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
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.NewsContentFeedFragmentAdapter
import com.valvorix.core.core_network.fragment.PageInfoFragmentAdapter
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragmentAdapter

object TagsMainFeedFirstLoadQuery_ResponseAdapter {

    object Data : Adapter<TagsMainFeedFirstLoadQuery.Data> {
        private val RESPONSE_NAMES = listOf("findValvorixUserAndTagByIdAndNews")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.Data {
            var _findValvorixUserAndTagByIdAndNews: TagsMainFeedFirstLoadQuery.FindValvorixUserAndTagByIdAndNews? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With both obj() and nullable(), a JSON null here becomes a null property,
                    // and an absent key leaves the initial null in place, so neither case throws.
                    0 -> _findValvorixUserAndTagByIdAndNews = FindValvorixUserAndTagByIdAndNews.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Data is always built, even when the loop matched nothing.
            return TagsMainFeedFirstLoadQuery.Data(
                findValvorixUserAndTagByIdAndNews = _findValvorixUserAndTagByIdAndNews,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.Data) {
            writer.name("findValvorixUserAndTagByIdAndNews")
            FindValvorixUserAndTagByIdAndNews.obj().nullable().toJson(writer, customScalarAdapters, value.findValvorixUserAndTagByIdAndNews)
        }
    }

    object FindValvorixUserAndTagByIdAndNews : Adapter<TagsMainFeedFirstLoadQuery.FindValvorixUserAndTagByIdAndNews> {
        private val RESPONSE_NAMES = listOf("tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.FindValvorixUserAndTagByIdAndNews {
            var _tag: TagsMainFeedFirstLoadQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same pattern one level down: tag may be absent or null without failing.
                    0 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsMainFeedFirstLoadQuery.FindValvorixUserAndTagByIdAndNews(
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.FindValvorixUserAndTagByIdAndNews) {
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Tag : Adapter<TagsMainFeedFirstLoadQuery.Tag> {
        /**
         * Index 0 is news and index 1 is pageInfo; the when branches below depend on that order.
         */
        private val RESPONSE_NAMES = listOf("news", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.Tag {
            var _news: List<TagsMainFeedFirstLoadQuery.Item>? = null
            var _pageInfo: TagsMainFeedFirstLoadQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list may be null, but each element goes through obj(true) without
                    // nullable(), so elements are read as objects; obj(true) buffers each one for
                    // the rewind in Item.fromJson.
                    0 -> _news = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // pageInfo is buffered too, because PageInfo.fromJson rewinds before reading
                    // the pagination fragment.
                    1 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagsMainFeedFirstLoadQuery.Tag(
                news = _news,
                pageInfo = _pageInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.Tag) {
            writer.name("news")
            // Writes news and pageInfo even when they are null, so the output always carries both
            // keys.
            Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.news)
            writer.name("pageInfo")
            PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Reads the fragment that the item's __typename names; an item of another type keeps both null.
     */
    object Item : Adapter<TagsMainFeedFirstLoadQuery.Item> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * For example, an item whose __typename is "Post" skips the first branch, rewinds once and
         * fills post, leaving news null; "News" does the reverse.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws before either fragment is tried, since the choice of
            // fragment depends on it.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            var _news: NewsContentFeedFragment? = null
            var _post: PostContentFeedFragment? = null
            // The comparison is exact and case-sensitive; the two checks exclude each other, so at
            // most one rewind and one fragment read happen per item.
            if (typename == "News") {
                // Rewinding is needed because the loop above has already walked the buffered item
                // looking for __typename.
                reader.rewind()
                _news = NewsContentFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
            }
            if (typename == "Post") {
                reader.rewind()
                _post = PostContentFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
            }
            return TagsMainFeedFirstLoadQuery.Item(__typename = typename, news = _news, post = _post)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only the fragment that was read is written, so a round trip of an item of any other
            // type emits just its __typename.
            value.news?.let { NewsContentFeedFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.post?.let { PostContentFeedFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object PageInfo : Adapter<TagsMainFeedFirstLoadQuery.PageInfo> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.PageInfo {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The rewind is unconditional: every pageInfo is read through the page info fragment
            // whatever its __typename, which is kept only as a string.
            reader.rewind()
            val _pagination = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagsMainFeedFirstLoadQuery.PageInfo(__typename = typename, pagination = _pagination)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Pagination fields are emitted into the same object after __typename.
            PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.pagination)
        }
    }
}
