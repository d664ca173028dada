/*
 * Reads and writes the response of ClubMainFeedQuery: Data holds a required content, content holds
 * an optional feedPAL, and feedPAL holds a list of feed items plus pagination info. Items and
 * pagination info are polymorphic, so their adapters first read __typename, then rewind and hand
 * the same object to a fragment adapter chosen by that name. PaginationInfoFragment maps the
 * by-page fields currentPage and lastPage onto PageInfoFragment's count and limit, and maps them
 * back again in toJson.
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
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.fragment.NewsContentFeedFragmentAdapter
import com.valvorix.core.core_network.fragment.PageInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragmentAdapter

object ClubMainFeedQueryDataAdapter : Adapter<ClubMainFeedQuery.Data> {
    private val RESPONSE_NAMES = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.Data {
        var _content: ClubMainFeedQuery.Content? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // content is read with obj() and no nullable(), so an explicit null here is not
                // accepted, and the check below also fails when the key is missing altogether.
                0 -> _content = Content.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ClubMainFeedQuery.Data(
            content = _content ?: throw JsonDataException("Field 'content' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.Data) {
        writer.name("content")
        Content.obj().toJson(writer, customScalarAdapters, value.content)
    }

    object Content : Adapter<ClubMainFeedQuery.Content> {
        private val RESPONSE_NAMES = listOf("feedPAL")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.Content {
            var _feedPAL: ClubMainFeedQuery.FeedPAL? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike content, feedPAL may be null or missing, which leaves Content.feedPAL
                    // null.
                    0 -> _feedPAL = FeedPAL.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ClubMainFeedQuery.Content(
                feedPAL = _feedPAL,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.Content) {
            writer.name("feedPAL")
            FeedPAL.obj().nullable().toJson(writer, customScalarAdapters, value.feedPAL)
        }
    }

    object FeedPAL : Adapter<ClubMainFeedQuery.FeedPAL> {
        private val RESPONSE_NAMES = listOf("items", "paginationInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.FeedPAL {
            var _items: List<ClubMainFeedQuery.Item>? = null
            var _paginationInfo: ClubMainFeedQuery.PaginationInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each item so Item.fromJson can rewind it; the list and
                    // each element are non-null, so a null inside items fails.
                    0 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as items, because PaginationInfo also rewinds.
                    1 -> _paginationInfo = PaginationInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both keys are required, so a feedPAL with items but no paginationInfo throws
            // JsonDataException naming paginationInfo.
            return ClubMainFeedQuery.FeedPAL(
                items = _items ?: throw JsonDataException("Field 'items' is missing"),
                paginationInfo = _paginationInfo ?: throw JsonDataException("Field 'paginationInfo' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.FeedPAL) {
            writer.name("items")
            Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
            writer.name("paginationInfo")
            PaginationInfo.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
        }
    }

    /**
     * A News item is read as NewsContentFeedFragment and a Post as PostContentFeedFragment, each
     * after a rewind; any other type carries neither.
     */
    object Item : Adapter<ClubMainFeedQuery.Item> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.Item {
            var ___typename: String? = null
            while (true) {
                // The first pass over the buffered item reads only __typename and skips everything
                // else.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An item without __typename cannot be matched to a fragment, so reading fails here.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The type name is compared exactly. For "News" only the news fragment is read and for
            // "Post" only the post fragment; for any other name, such as "Video", both stay null
            // and no rewind happens.
            val _newsContentFeedFragment = if (typename == "News") {
                // Each rewind returns to the item's first field, because the __typename pass
                // already moved the reader to the end of the object.
                reader.rewind()
                NewsContentFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else null
            val _postContentFeedFragment = if (typename == "Post") {
                reader.rewind()
                PostContentFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else null
            return ClubMainFeedQuery.Item(
                typename = typename,
                newsContentFeedFragment = _newsContentFeedFragment,
                postContentFeedFragment = _postContentFeedFragment,
            )
        }

        /**
         * Fragment fields are written into the same object right after __typename. A value that
         * came from fromJson has at most one non-null fragment, so the object gets a single set of
         * fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            value.newsContentFeedFragment?.let { NewsContentFeedFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.postContentFeedFragment?.let { PostContentFeedFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object PaginationInfo : Adapter<ClubMainFeedQuery.PaginationInfo> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.PaginationInfo {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Only a PaginationByPage object carries page numbers; for any other type name
            // paginationInfoFragment stays null.
            val _paginationInfoFragment = if (typename == "PaginationByPage") {
                reader.rewind()
                PaginationInfoFragment.fromJson(reader, customScalarAdapters)
            } else null
            return ClubMainFeedQuery.PaginationInfo(
                typename = typename,
                paginationInfoFragment = _paginationInfoFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.PaginationInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // For any other type name only __typename is written.
            value.paginationInfoFragment?.let { PaginationInfoFragment.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * The document's PaginationInfoFragment on PaginationByPage, read into PageInfoFragment: the
     * current page as its count and the last page as its limit, so a page before the last one
     * has more to load.
     */
    object PaginationInfoFragment : Adapter<PageInfoFragment> {
        private val RESPONSE_NAMES = listOf("currentPage", "lastPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoFragment {
            var _currentPage: Int? = null
            var _lastPage: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both numbers are nullable, so a missing or null page leaves the matching
                    // PageInfoFragment field null instead of failing.
                    0 -> _currentPage = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lastPage = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // {"currentPage":2,"lastPage":5} becomes count = 2 and limit = 5.
            return PageInfoFragment(count = _currentPage, limit = _lastPage)
        }

        /**
         * Writes count back under currentPage and limit under lastPage, so a value read by
         * fromJson goes out with its original keys, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoFragment) {
            writer.name("currentPage")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.count)
            writer.name("lastPage")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.limit)
        }
    }
}
