/*
 * Converts the JSON response of FormQuery into nested FormQuery model objects and back, with one
 * adapter object per level of the response tree. Parsing starts at Data and goes down the tree.
 * Each fromJson matches its object's keys against RESPONSE_NAMES and hands each matched key to a
 * child adapter wrapped in obj, nullable and list to fit the field's shape. Item, PageInfo and
 * TeaserMatch read __typename first and then rewind to parse fragment fields from the same object,
 * so their callers wrap them in obj(true), whose buffering makes the rewind possible. toJson walks
 * the same tree.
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
import com.valvorix.core.core_network.FormQuery
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.NewsContentFeedFragmentAdapter
import com.valvorix.core.core_network.fragment.PageInfoFragmentAdapter
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragmentAdapter
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultTypeAdapter

/**
 * Groups the per-level adapters. Each one holds only its constant RESPONSE_NAMES list, so separate
 * parses share no mutable state.
 */
object FormQuery_ResponseAdapter {

    object Data : Adapter<FormQuery.Data> {
        /**
         * The position of a name here is the index selectName returns, so this order must match
         * the when branches below: 0 is findValvorixUserAndTagAndNews and 1 is matchQueries.
         */
        private val RESPONSE_NAMES = listOf("findValvorixUserAndTagAndNews", "matchQueries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.Data {
            var _findValvorixUserAndTagAndNews: FormQuery.FindValvorixUserAndTagAndNews? = null
            var _matchQueries: FormQuery.MatchQueries? = null
            // Reads key by key until selectName returns something other than a listed index. A key
            // absent from the JSON leaves its variable null, so {"matchQueries": {...}} yields a
            // Data whose findValvorixUserAndTagAndNews is null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() is enough because FindValvorixUserAndTagAndNews never rewinds,
                    // and nullable() turns an explicit JSON null into null.
                    0 -> _findValvorixUserAndTagAndNews = FindValvorixUserAndTagAndNews.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _matchQueries = MatchQueries.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field at this level is required, so even an empty object {} parses into a Data
            // with both fields null.
            return FormQuery.Data(
                findValvorixUserAndTagAndNews = _findValvorixUserAndTagAndNews,
                matchQueries = _matchQueries,
            )
        }

        /**
         * Writes both names even when their values are null, so the output always carries both
         * keys in this order, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.Data) {
            writer.name("findValvorixUserAndTagAndNews")
            FindValvorixUserAndTagAndNews.obj().nullable().toJson(writer, customScalarAdapters, value.findValvorixUserAndTagAndNews)
            writer.name("matchQueries")
            MatchQueries.obj().nullable().toJson(writer, customScalarAdapters, value.matchQueries)
        }
    }

    object FindValvorixUserAndTagAndNews : Adapter<FormQuery.FindValvorixUserAndTagAndNews> {
        private val RESPONSE_NAMES = listOf("tag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.FindValvorixUserAndTagAndNews {
            var _tag: FormQuery.Tag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.FindValvorixUserAndTagAndNews(
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.FindValvorixUserAndTagAndNews) {
            writer.name("tag")
            Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object Tag : Adapter<FormQuery.Tag> {
        /**
         * Index 0 maps to news and index 1 to pageInfo in the when below.
         */
        private val RESPONSE_NAMES = listOf("news", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.Tag {
            var _news: List<FormQuery.Item>? = null
            var _pageInfo: FormQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Items are buffered with obj(true) because Item rewinds after reading
                    // __typename. The list elements are non-null, while the list itself may be
                    // null.
                    0 -> _news = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    // PageInfo also rewinds, so it is buffered here too.
                    1 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.Tag(
                news = _news,
                pageInfo = _pageInfo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.Tag) {
            writer.name("news")
            Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.news)
            writer.name("pageInfo")
            PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Reads the fragment that the item's __typename names; an item of another type keeps both null.
     */
    object Item : Adapter<FormQuery.Item> {
        /**
         * Only __typename is selected on the first pass, and every other key is left for the
         * fragment adapter after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename stops the parse with JsonDataException before any fragment is
            // read, since the typename decides which fragment applies.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            var _news: NewsContentFeedFragment? = null
            var _post: PostContentFeedFragment? = null
            // The match is exact and case-sensitive, so "news" in lower case selects neither
            // fragment.
            if (typename == "News") {
                // Returns the reader to the start of the buffered object. The loop above has
                // already moved past its keys, so without this the fragment adapter would start at
                // the end of the object.
                reader.rewind()
                _news = NewsContentFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
            }
            // This is a separate if rather than an else, but typename can equal at most one of the
            // two strings, so at most one fragment is read.
            if (typename == "Post") {
                reader.rewind()
                _post = PostContentFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
            }
            return FormQuery.Item(__typename = typename, news = _news, post = _post)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written after __typename, and a null fragment writes nothing, so
            // an Item with neither fragment is written as just its __typename.
            value.news?.let { NewsContentFeedFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.post?.let { PostContentFeedFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object PageInfo : Adapter<FormQuery.PageInfo> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.PageInfo {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike Item, this adapter reads the fragment whatever the typename is, because no
            // typename check comes after this line.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Goes back to the object's first key so PageInfoFragmentAdapter sees the whole
            // object, including keys the loop above skipped.
            reader.rewind()
            val _pagination = PageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FormQuery.PageInfo(__typename = typename, pagination = _pagination)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // pagination is written unconditionally, matching fromJson, which always reads it.
            PageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.pagination)
        }
    }

    object MatchQueries : Adapter<FormQuery.MatchQueries> {
        private val RESPONSE_NAMES = listOf("matchWidget")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.MatchQueries {
            var _matchWidget: FormQuery.MatchWidget? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // MatchWidget reads its fields directly without a rewind, so the unbuffered
                    // obj() is used.
                    0 -> _matchWidget = MatchWidget.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.MatchQueries(
                matchWidget = _matchWidget,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.MatchQueries) {
            writer.name("matchWidget")
            MatchWidget.obj().nullable().toJson(writer, customScalarAdapters, value.matchWidget)
        }
    }

    object MatchWidget : Adapter<FormQuery.MatchWidget> {
        /**
         * Index 0 is matchWidgetTeasers and index 1 is matchWidgetData. Either key may be absent,
         * in which case that field stays null.
         */
        private val RESPONSE_NAMES = listOf("matchWidgetTeasers", "matchWidgetData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.MatchWidget {
            var _matchWidgetTeasers: FormQuery.MatchWidgetTeasers? = null
            var _matchWidgetData: FormQuery.MatchWidgetData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matchWidgetTeasers = MatchWidgetTeasers.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _matchWidgetData = MatchWidgetData.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.MatchWidget(
                matchWidgetTeasers = _matchWidgetTeasers,
                matchWidgetData = _matchWidgetData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.MatchWidget) {
            writer.name("matchWidgetTeasers")
            MatchWidgetTeasers.obj().nullable().toJson(writer, customScalarAdapters, value.matchWidgetTeasers)
            writer.name("matchWidgetData")
            MatchWidgetData.obj().nullable().toJson(writer, customScalarAdapters, value.matchWidgetData)
        }
    }

    object MatchWidgetTeasers : Adapter<FormQuery.MatchWidgetTeasers> {
        private val RESPONSE_NAMES = listOf("matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.MatchWidgetTeasers {
            var _matches: FormQuery.Matches? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _matches = Matches.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.MatchWidgetTeasers(
                matches = _matches,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.MatchWidgetTeasers) {
            writer.name("matches")
            Matches.obj().nullable().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    object Matches : Adapter<FormQuery.Matches> {
        private val RESPONSE_NAMES = listOf("last", "current", "next")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.Matches {
            var _last: List<FormQuery.TeaserMatch?>? = null
            var _current: FormQuery.TeaserMatch? = null
            var _next: List<FormQuery.TeaserMatch?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // last and next allow null elements inside a list that may itself be null. For
                    // example, {"last": [null, {...}]} gives a two-element list whose first entry
                    // is null. current is a single nullable match. All three use obj(true) because
                    // TeaserMatch rewinds.
                    0 -> _last = TeaserMatch.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _current = TeaserMatch.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _next = TeaserMatch.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.Matches(
                last = _last,
                current = _current,
                next = _next,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.Matches) {
            writer.name("last")
            // Writing uses the same wrappers as reading, so a null list, null entries and a null
            // current are all written back as JSON null.
            TeaserMatch.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.last)
            writer.name("current")
            TeaserMatch.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)
            writer.name("next")
            TeaserMatch.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.next)
        }
    }

    object TeaserMatch : Adapter<FormQuery.TeaserMatch> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.TeaserMatch {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename ends the parse here, before the fragment is touched.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Rewinding lets MatchShortDataFragmentAdapter read the buffered object from its first
            // key, including fields the loop above skipped.
            reader.rewind()
            val _matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
            return FormQuery.TeaserMatch(__typename = typename, matchShortDataFragment = _matchShortDataFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.TeaserMatch) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename inside the same object.
            MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
        }
    }

    object MatchWidgetData : Adapter<FormQuery.MatchWidgetData> {
        private val RESPONSE_NAMES = listOf("results")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.MatchWidgetData {
            var _results: List<FormQuery.FormResultNode?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // FormResultNode reads its field directly without rewinding, so it is not
                    // buffered. Both the elements and the list itself may be null.
                    0 -> _results = FormResultNode.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.MatchWidgetData(
                results = _results,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.MatchWidgetData) {
            writer.name("results")
            FormResultNode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
        }
    }

    object FormResultNode : Adapter<FormQuery.FormResultNode> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormQuery.FormResultNode {
            var _result: StatResult? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // result is decoded by StatResultTypeAdapter, and an explicit JSON null or a
                    // missing key both leave it null.
                    0 -> _result = StatResultTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FormQuery.FormResultNode(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormQuery.FormResultNode) {
            writer.name("result")
            StatResultTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
