/*
 * Reads and writes the LineUpResponse tree, in which Data holds news, News holds content, and
 * Content holds a typename, an optional list of match items and fragment data. Content and Item
 * first scan the object for their own fields, then call reader.rewind() and pass the same object
 * to fragment adapters, which read it again from the start. A rewind needs a buffered reader,
 * which is why Content and Item are always wrapped with obj(true). On output, toJson writes the
 * listed fields and then lets the fragment adapters add their fields to the same object.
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
import com.valvorix.core.core_network.LineUpResponse
import com.valvorix.core.core_network.fragment.ContentFragmentAdapter
import com.valvorix.core.core_network.fragment.NewsDetailFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchEventsTimelineFragmentAdapter

object LineUpResponse_ResponseAdapter {
    object Data : Adapter<LineUpResponse.Data> {
        private val RESPONSE_NAMES = listOf("news")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpResponse.Data {
            var _news: LineUpResponse.News? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The news object is buffered whole and may be null or absent, which leaves
                    // Data.news null.
                    0 -> _news = News.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpResponse.Data(
                news = _news,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpResponse.Data) {
            writer.name("news")
            News.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
        }
    }

    object News : Adapter<LineUpResponse.News> {
        private val RESPONSE_NAMES = listOf("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpResponse.News {
            var _content: LineUpResponse.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return LineUpResponse.News(
                content = _content,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpResponse.News) {
            writer.name("content")
            Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
        }
    }

    /**
     * The News's own fields and the comments part are read from the same object, each after a rewind.
     */
    object Content : Adapter<LineUpResponse.Content> {
        /**
         * Index 0 is __typename and index 1 is matches. Any fragment-only fields are skipped here
         * and are read only after the rewinds below.
         */
        private val RESPONSE_NAMES = listOf("__typename", "matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpResponse.Content {
            var ___typename: String? = null
            var _matches: List<LineUpResponse.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The matches array may be null, and each element is buffered so that
                    // Item.fromJson can rewind inside it.
                    1 -> _matches = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws here, before either fragment adapter touches the reader.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The NewsDetail fragment is read only when the typename is exactly "News". For
            // example, a typename of "Video" leaves newsDetails null, while the content fragment
            // below is still read for every type.
            val _newsDetails = if (typename == "News") {
                // The loop has left the reader at the end of the object, so without this rewind
                // the fragment adapter would find no fields.
                reader.rewind()
                NewsDetailFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else null
            // A second rewind is needed because either the first loop or NewsDetailFragmentAdapter
            // has consumed the object by this point.
            reader.rewind()
            val _contentFragment = ContentFragmentAdapter.fromJson(reader, customScalarAdapters)
            return LineUpResponse.Content(
                __typename = typename,
                newsDetails = _newsDetails,
                matches = _matches,
                fragments = LineUpResponse.Fragments(contentFragment = _contentFragment),
            )
        }

        /**
         * The fragment adapters below write no key of their own, so their fields are added flat
         * beside __typename and matches inside the object that the caller's obj() opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpResponse.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("matches")
            Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
            // When newsDetails is null, nothing is written for it.
            value.newsDetails?.let { NewsDetailFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.fragments.contentFragment?.let { ContentFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object Item : Adapter<LineUpResponse.Item> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpResponse.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment is read for every item. When __typename is missing, the fragment is
            // still parsed first and the JsonDataException comes afterwards, while the Item is
            // being built.
            reader.rewind()
            val _fragment = MatchEventsTimelineFragmentAdapter.fromJson(reader, customScalarAdapters)
            return LineUpResponse.Item(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                fragment = _fragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpResponse.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are added straight after __typename in the same object.
            MatchEventsTimelineFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }
}
