/*
 * Reads and writes a main-feed response with three sections: news, posts and sports. For news and
 * posts it uses the model types and adapters declared in MainFeedFirstLoadQuery_ResponseAdapter,
 * so any change to those also changes how this response parses. Only Sports is defined here: it
 * reads __typename, rewinds the buffered object and passes the whole object to
 * SportFragmentAdapter.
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
import com.valvorix.core.core_network.MainFeedFirstLoadQueryWithSport
import com.valvorix.core.core_network.fragment.SportFragmentAdapter

/**
 * The news and posts parts are read as MainFeedFirstLoadQuery reads them.
 */
object MainFeedFirstLoadQueryWithSport_ResponseAdapter {
    object Data : Adapter<MainFeedFirstLoadQueryWithSport.Data> {
        /**
         * Index 0 is news, 1 is posts and 2 is sports.
         */
        private val RESPONSE_NAMES = listOf("news", "posts", "sports")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQueryWithSport.Data {
            var _news: com.valvorix.core.core_network.MainFeedFirstLoadQuery.News? = null
            var _posts: com.valvorix.core.core_network.MainFeedFirstLoadQuery.Posts? = null
            var _sports: MainFeedFirstLoadQueryWithSport.Sports? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _news = MainFeedFirstLoadQuery_ResponseAdapter.News.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _posts = MainFeedFirstLoadQuery_ResponseAdapter.Posts.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Sports is the only one of the three wrapped with obj(true), because its own
                    // fromJson rewinds. News and Posts descend into children that buffer
                    // themselves.
                    2 -> _sports = Sports.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three sections are optional, so an empty object yields Data with three nulls.
            return MainFeedFirstLoadQueryWithSport.Data(
                news = _news,
                posts = _posts,
                sports = _sports,
            )
        }

        /**
         * Every key is written even when its value is null, so an absent section comes back out as
         * an explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQueryWithSport.Data) {
            writer.name("news")
            MainFeedFirstLoadQuery_ResponseAdapter.News.obj().nullable().toJson(writer, customScalarAdapters, value.news)
            writer.name("posts")
            MainFeedFirstLoadQuery_ResponseAdapter.Posts.obj().nullable().toJson(writer, customScalarAdapters, value.posts)
            writer.name("sports")
            Sports.obj(true).nullable().toJson(writer, customScalarAdapters, value.sports)
        }
    }

    object Sports : Adapter<MainFeedFirstLoadQueryWithSport.Sports> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQueryWithSport.Sports {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A sports object without __typename throws here, before the fragment is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Fields that the loop skipped because they were not listed become readable again only
            // after this rewind, and SportFragmentAdapter also sees __typename among them.
            reader.rewind()
            val _sportsFragment = SportFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MainFeedFirstLoadQueryWithSport.Sports(__typename = typename, sportsFragment = _sportsFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQueryWithSport.Sports) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adds its fields without a key of its own, inside the object that
            // already holds __typename.
            SportFragmentAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
        }
    }
}
