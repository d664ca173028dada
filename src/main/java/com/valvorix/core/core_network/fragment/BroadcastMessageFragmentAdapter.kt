package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
    private val RESPONSE_NAMES = listOf("id", "iconType", "matchStatus", "minute", "picture", "text", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageFragment {
        var _id: String? = null
        var _iconType: BroadcastMessageIconType? = null
        var _matchStatus: BroadcastMessageMatchStatus? = null
        var _minute: String? = null
        var _picture: BroadcastMessageFragment.Picture? = null
        var _text: String? = null
        var _title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _iconType = BroadcastMessageIconTypeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _matchStatus = BroadcastMessageMatchStatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> _minute = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _picture = Picture.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BroadcastMessageFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            iconType = _iconType,
            matchStatus = _matchStatus,
            minute = _minute,
            picture = _picture,
            text = _text,
            title = _title,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("iconType")
        BroadcastMessageIconTypeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.iconType)
        writer.name("matchStatus")
        BroadcastMessageMatchStatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("minute")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.minute)
        writer.name("picture")
        Picture.obj().nullable().toJson(writer, customScalarAdapters, value.picture)
        writer.name("text")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
        writer.name("title")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
    }

    object Picture : Adapter<BroadcastMessageFragment.Picture> {
        private val RESPONSE_NAMES = listOf("url", "meta")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageFragment.Picture {
            var _url: Any? = null
            var _meta: BroadcastMessageFragment.Meta? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BroadcastMessageFragment.Picture(
                url = _url,
                meta = _meta,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageFragment.Picture) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
            writer.name("meta")
            Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
        }
    }

    object Meta : Adapter<BroadcastMessageFragment.Meta> {
        private val RESPONSE_NAMES = listOf("height", "width")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageFragment.Meta {
            var _height: Int? = null
            var _width: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _width = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BroadcastMessageFragment.Meta(
                height = _height,
                width = _width,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageFragment.Meta) {
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("width")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
        }
    }
}
