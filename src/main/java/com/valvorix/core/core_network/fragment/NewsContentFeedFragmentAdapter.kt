/*
 * Reads and writes NewsContentFeedFragment as JSON. fromJson collects each known key into a
 * nullable local, in whatever order the keys arrive. It then builds the data class and throws
 * JsonDataException for any required field that never appeared. toJson writes every field in the
 * fixed RESPONSE_NAMES order and writes absent values as JSON null. Nested objects go through the
 * small adapter objects below, each wrapped by obj(), so the caller opens and closes each JSON
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object NewsContentFeedFragmentAdapter : Adapter<NewsContentFeedFragment> {
    /**
     * A key's position here is its branch number in fromJson. For example, commentsCount sits at
     * index 5, so branch 5 reads it. The key is titleAlias, the query's alias, so the JSON must
     * use that name rather than title.
     */
    private val RESPONSE_NAMES = listOf("id", "link", "titleAlias", "sports", "publicationTime", "commentsCount", "isMain", "isMainSection", "label", "mainPhoto")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment {
        var _id: String? = null
        var _link: String? = null
        var _titleAlias: NewsContentFeedFragment.TitleAlias? = null
        var _sports: List<NewsContentFeedFragment.Sport>? = null
        var _publicationTime: Any? = null
        var _commentsCount: Int? = null
        var _isMain: Boolean? = null
        var _isMainSection: Boolean? = null
        var _label: String? = null
        var _mainPhoto: NewsContentFeedFragment.MainPhoto? = null
        // Each pass reads one key and its value. If a key repeats, the later value overwrites the
        // earlier one. The loop stops once selectName matches no listed name, at the end of the
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                // titleAlias is not wrapped in nullable(), so the object itself is required, while
                // its defaultValue may still be null.
                2 -> _titleAlias = TitleAlias.obj().fromJson(reader, customScalarAdapters)
                // Only the list may be null. Each element is read with Sport.obj(), which is not
                // wrapped in nullable().
                3 -> _sports = Sport.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // AnyAdapter returns whatever JSON value is present, so publicationTime carries no
                // fixed type.
                4 -> _publicationTime = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> _isMain = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> _isMainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> _label = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> _mainPhoto = MainPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields use elvis throws. For example, a payload without isMain fails with the
        // message that isMain is missing. sports, publicationTime, label and mainPhoto become null
        // when absent, the same as an explicit null.
        return NewsContentFeedFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            link = _link ?: throw JsonDataException("Field 'link' is missing"),
            titleAlias = _titleAlias ?: throw JsonDataException("Field 'titleAlias' is missing"),
            sports = _sports,
            publicationTime = _publicationTime,
            commentsCount = _commentsCount ?: throw JsonDataException("Field 'commentsCount' is missing"),
            isMain = _isMain ?: throw JsonDataException("Field 'isMain' is missing"),
            isMainSection = _isMainSection ?: throw JsonDataException("Field 'isMainSection' is missing"),
            label = _label,
            mainPhoto = _mainPhoto,
        )
    }

    /**
     * Writes names and values only; the braces come from whoever wraps this adapter. The order
     * follows RESPONSE_NAMES, though fromJson does not depend on it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("link")
        StringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("titleAlias")
        TitleAlias.obj().toJson(writer, customScalarAdapters, value.titleAlias)
        writer.name("sports")
        Sport.obj().list().nullable().toJson(writer, customScalarAdapters, value.sports)
        writer.name("publicationTime")
        AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("isMain")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)
        writer.name("isMainSection")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMainSection)
        writer.name("label")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
        writer.name("mainPhoto")
        MainPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
    }

    /**
     * Reads the aliased title object. A missing or a null defaultValue both give TitleAlias(null).
     */
    object TitleAlias : Adapter<NewsContentFeedFragment.TitleAlias> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.TitleAlias {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsContentFeedFragment.TitleAlias(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment.TitleAlias) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * Reads one element of sports. A sport without a name object gets name = null.
     */
    object Sport : Adapter<NewsContentFeedFragment.Sport> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.Sport {
            var _name: NewsContentFeedFragment.Name? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsContentFeedFragment.Sport(
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment.Sport) {
            writer.name("name")
            Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads the sport's name object. defaultValue is optional and is written back as JSON null
     * when absent.
     */
    object Name : Adapter<NewsContentFeedFragment.Name> {
        private val RESPONSE_NAMES = listOf("defaultValue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.Name {
            var _defaultValue: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsContentFeedFragment.Name(
                defaultValue = _defaultValue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment.Name) {
            writer.name("defaultValue")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
        }
    }

    /**
     * webp goes in and out through AnyAdapter, so it stays as whatever JSON value arrived, with no
     * conversion here.
     */
    object MainPhoto : Adapter<NewsContentFeedFragment.MainPhoto> {
        private val RESPONSE_NAMES = listOf("webp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.MainPhoto {
            var _webp: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _webp = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NewsContentFeedFragment.MainPhoto(
                webp = _webp,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment.MainPhoto) {
            writer.name("webp")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.webp)
        }
    }
}
