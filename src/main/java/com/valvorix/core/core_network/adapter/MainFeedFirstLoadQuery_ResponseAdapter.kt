/*
 * Reads and writes the main-feed first-load response. Data holds a news section and a posts
 * section, news holds one feed, and posts holds a regular feed and an ad feed that share the
 * PostsFeed type. NewsFeed and PostsFeed read nothing themselves but __typename; they then rewind
 * the buffered object and let NewsListFragmentAdapter or PostFragmentAdapter read the same fields
 * into a fragment model. Every level is nullable, so absent sections give nulls, while a feed
 * without __typename throws JsonDataException. MainFeedFirstLoadQueryWithSport_ResponseAdapter
 * calls News and Posts from here directly.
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
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.PostFragmentAdapter
import com.valvorix.core.core_network.fragment.NewsListFragmentAdapter

object MainFeedFirstLoadQuery_ResponseAdapter {
    object Data : Adapter<MainFeedFirstLoadQuery.Data> {
        /**
         * Index 0 is news and index 1 is posts.
         */
        private val RESPONSE_NAMES = listOf("news", "posts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.Data {
            var _news: MainFeedFirstLoadQuery.News? = null
            var _posts: MainFeedFirstLoadQuery.Posts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // News and Posts use plain obj() because they only descend into their feeds
                    // and never rewind.
                    0 -> _news = News.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _posts = Posts.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MainFeedFirstLoadQuery.Data(
                news = _news,
                posts = _posts,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.Data) {
            writer.name("news")
            News.obj().nullable().toJson(writer, customScalarAdapters, value.news)
            writer.name("posts")
            Posts.obj().nullable().toJson(writer, customScalarAdapters, value.posts)
        }
    }

    object News : Adapter<MainFeedFirstLoadQuery.News> {
        private val RESPONSE_NAMES = listOf("feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.News {
            var _feed: MainFeedFirstLoadQuery.NewsFeed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the feed object, which NewsFeed.fromJson needs for its
                    // rewind. With plain obj() the reader could not go back to the start of the
                    // object.
                    0 -> _feed = NewsFeed.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MainFeedFirstLoadQuery.News(
                feed = _feed,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.News) {
            writer.name("feed")
            NewsFeed.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
        }
    }

    object NewsFeed : Adapter<MainFeedFirstLoadQuery.NewsFeed> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.NewsFeed {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is listed, so the loop skips every fragment field and ends
                    // at the end of the object.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename is checked before the rewind, so a feed without it fails before the
            // fragment adapter runs.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The rewind brings the reader back to the first field, so NewsListFragmentAdapter
            // reads every field, including those skipped above.
            reader.rewind()
            val _newsFeedFragment = NewsListFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MainFeedFirstLoadQuery.NewsFeed(__typename = typename, newsFeedFragment = _newsFeedFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.NewsFeed) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written unkeyed, after __typename and into the same
            // object.
            NewsListFragmentAdapter.toJson(writer, customScalarAdapters, value.newsFeedFragment)
        }
    }

    object Posts : Adapter<MainFeedFirstLoadQuery.Posts> {
        /**
         * feed and adFeed (indexes 0 and 1) are parsed by the same PostsFeed adapter and produce
         * the same model type.
         */
        private val RESPONSE_NAMES = listOf("feed", "adFeed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.Posts {
            var _feed: MainFeedFirstLoadQuery.PostsFeed? = null
            var _adFeed: MainFeedFirstLoadQuery.PostsFeed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _feed = PostsFeed.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The two fields are independent. For example, a present feed with "adFeed":
                    // null gives Posts(feed = ..., adFeed = null).
                    1 -> _adFeed = PostsFeed.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MainFeedFirstLoadQuery.Posts(
                feed = _feed,
                adFeed = _adFeed,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.Posts) {
            writer.name("feed")
            // Both keys are always written, and a null feed comes out as a JSON null.
            PostsFeed.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
            writer.name("adFeed")
            PostsFeed.obj(true).nullable().toJson(writer, customScalarAdapters, value.adFeed)
        }
    }

    object PostsFeed : Adapter<MainFeedFirstLoadQuery.PostsFeed> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.PostsFeed {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A feed without __typename throws here, before the rewind.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The loop ended at the end of the object, so the rewind is what lets
            // PostFragmentAdapter read the fields from the start.
            reader.rewind()
            val _postsFeedFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MainFeedFirstLoadQuery.PostsFeed(__typename = typename, postsFeedFragment = _postsFeedFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.PostsFeed) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are added flat after __typename.
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postsFeedFragment)
        }
    }
}
