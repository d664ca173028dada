/*
 * Converts BroadcastMessageFragment values to and from response JSON. The top-level adapter reads
 * the seven selected fields and hands the enum fields to their type adapters. It hands the image
 * object to the nested Image adapter, which in turn hands its size object to Size. Keys follow the
 * query's aliases, so the response carries matchTime, image and size rather than minute, picture
 * and meta. Writing emits every key in a fixed order, and absent optional values are written as
 * JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus
import com.valvorix.core.core_network.type.adapter.BroadcastMessageIconTypeTypeAdapter
import com.valvorix.core.core_network.type.adapter.BroadcastMessageMatchStatusTypeAdapter

object BroadcastMessageFragmentAdapter : Adapter<BroadcastMessageFragment> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it means
     * renumbering the when branches.
     */
    private val RESPONSE_NAMES = listOf("id", "iconType", "matchStatus", "matchTime", "image", "text", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageFragment {
        var _id: String? = null
        var _iconType: BroadcastMessageIconType? = null
        var _matchStatus: BroadcastMessageMatchStatus? = null
        var _matchTime: String? = null
        var _image: BroadcastMessageFragment.Image? = null
        var _text: String? = null
        var _title: String? = null
        // Keys are read in whatever order they appear, and the loop ends as soon as selectName
        // returns no listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _iconType = BroadcastMessageIconTypeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _matchStatus = BroadcastMessageMatchStatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _matchTime = StringAdapter.fromJson(reader, customScalarAdapters)
                // Image.obj() is unbuffered because Image never rewinds; a JSON null image yields
                // null.
                4 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id, matchTime or text fails with JsonDataException naming the field; the four
        // optional fields stay null when missing.
        return BroadcastMessageFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            iconType = _iconType,
            matchStatus = _matchStatus,
            matchTime = _matchTime ?: throw JsonDataException("Field 'matchTime' is missing"),
            image = _image,
            text = _text ?: throw JsonDataException("Field 'text' is missing"),
            title = _title,
        )
    }

    /**
     * Writes into an object the caller has already opened, with no beginObject or endObject, which
     * is what lets Message and Message1 place these fields beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("iconType")
        BroadcastMessageIconTypeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
        writer.name("matchStatus")
        BroadcastMessageMatchStatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("matchTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchTime)
        writer.name("image")
        Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("title")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
    }

    object Image : Adapter<BroadcastMessageFragment.Image> {
        private val RESPONSE_NAMES = listOf("url", "size")

        /**
         * url is read with AnyAdapter, so it keeps whatever JSON value arrives, whether a string,
         * number, map or list, as a plain Kotlin value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageFragment.Image {
            var _url: Any? = null
            var _size: BroadcastMessageFragment.Size? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _size = Size.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are optional, so an empty image object yields Image(null, null).
            return BroadcastMessageFragment.Image(
                url = _url,
                size = _size,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageFragment.Image) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("size")
            Size.obj().nullable().toJson(writer, customScalarAdapters, value.size)
        }
    }

    object Size : Adapter<BroadcastMessageFragment.Size> {
        private val RESPONSE_NAMES = listOf("height", "width")

        /**
         * Both dimensions are optional; a missing or null value stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageFragment.Size {
            var _height: Int? = null
            var _width: Float? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // width is parsed as a Double and narrowed to Float, which loses precision:
                    // 1.1 becomes the Float nearest 1.1, which reads as about 1.100000023841858
                    // once widened again.
                    1 -> _width = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)?.toFloat()
                    else -> break
                }
            }
            return BroadcastMessageFragment.Size(
                height = _height,
                width = _width,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageFragment.Size) {
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("width")
            // Widens the Float back to Double for writing, so a width read earlier may not
            // round-trip exactly, as traced in fromJson.
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.width?.toDouble())
        }
    }
}
