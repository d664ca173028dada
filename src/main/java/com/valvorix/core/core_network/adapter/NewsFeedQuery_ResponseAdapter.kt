/*
 * Parses and writes the response of NewsFeedQuery, a path of news and then feed, where the feed's
 * content comes from the news list fragment. Data and News each read one nullable object. News
 * wraps Feed with obj(true), so the feed object is buffered and can be read twice. Feed takes its
 * __typename on the first pass, rewinds, and lets NewsListFragmentAdapter read the same object on
 * the second pass.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.NewsFeedQuery
import com.valvorix.core.core_network.fragment.NewsListFragmentAdapter

object NewsFeedQuery_ResponseAdapter {
    object Data : Adapter<NewsFeedQuery.Data> {
        private val RESPONSE_NAMES = listOf("news")

        /**
         * A missing news key leaves _news null, which gives a Data with news null instead of an
         * error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedQuery.Data {
            var _news: NewsFeedQuery.News? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _news = News.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsFeedQuery.Data(
                news = _news,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedQuery.Data) {
            writer.name("news")
            News.obj().nullable().toJson(writer, customScalarAdapters, value.news)
        }
    }

    object News : Adapter<NewsFeedQuery.News> {
        private val RESPONSE_NAMES = listOf("feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedQuery.News {
            var _feed: NewsFeedQuery.Feed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the feed object, and Feed.fromJson relies on this when it
                    // calls rewind().
                    0 -> _feed = Feed.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsFeedQuery.News(
                feed = _feed,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedQuery.News) {
            writer.name("feed")
            Feed.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
        }
    }

    object Feed : Adapter<NewsFeedQuery.Feed> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedQuery.Feed {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The type name is required and is checked before the rewind. So a feed without
            // __typename fails with JsonDataException, and the fragment is never read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            // The fragment result is not nullable here: every feed that has a type name is also
            // parsed as a news list fragment.
            val _newsListFragment = NewsListFragmentAdapter.fromJson(reader, customScalarAdapters)
            return NewsFeedQuery.Feed(__typename = typename, newsListFragment = _newsListFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedQuery.Feed) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its own fields into the current feed object right after
            // __typename, not under a separate key.
            NewsListFragmentAdapter.toJson(writer, customScalarAdapters, value.newsListFragment)
        }
    }
}
