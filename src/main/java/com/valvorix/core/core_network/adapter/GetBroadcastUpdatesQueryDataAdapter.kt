/*
 * Decodes and encodes the data of GetBroadcastUpdatesQuery. The top adapter requires
 * broadcastQueries, BroadcastQueries reads an optional get object, and Get reads __typename before
 * rewinding so BroadcastFragment2Adapter can parse the same object. Get is always reached through
 * obj(true), whose buffering makes that rewind possible. toJson follows the same path and writes
 * every field name in a fixed order.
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
import com.valvorix.core.core_network.GetBroadcastUpdatesQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment2Adapter

object GetBroadcastUpdatesQueryDataAdapter : Adapter<GetBroadcastUpdatesQuery.Data> {
    private val RESPONSE_NAMES = listOf("broadcastQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastUpdatesQuery.Data {
        var _broadcastQueries: GetBroadcastUpdatesQuery.BroadcastQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // broadcastQueries has no nullable() wrapper, so this field is treated as
                // required.
                0 -> _broadcastQueries = BroadcastQueries.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the broadcastQueries key fails here with JsonDataException rather
        // than producing a partial Data.
        return GetBroadcastUpdatesQuery.Data(
            broadcastQueries = _broadcastQueries ?: throw JsonDataException("Field 'broadcastQueries' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastUpdatesQuery.Data) {
        writer.name("broadcastQueries")
        BroadcastQueries.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)
    }

    object BroadcastQueries : Adapter<GetBroadcastUpdatesQuery.BroadcastQueries> {
        private val RESPONSE_NAMES = listOf("get")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastUpdatesQuery.BroadcastQueries {
            var _get: GetBroadcastUpdatesQuery.Get? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the get object because Get rewinds it, and nullable()
                    // turns a JSON null into get = null.
                    0 -> _get = Get.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBroadcastUpdatesQuery.BroadcastQueries(
                get = _get,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastUpdatesQuery.BroadcastQueries) {
            writer.name("get")
            Get.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
        }
    }

    object Get : Adapter<GetBroadcastUpdatesQuery.Get> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastUpdatesQuery.Get {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind and the fragment parse happen before the typename is checked. When
            // __typename is absent, the JsonDataException is thrown only after the fragment has
            // been read, so an error inside the fragment surfaces first.
            reader.rewind()
            val _broadcastFragment = BroadcastFragment2Adapter.fromJson(reader, customScalarAdapters)
            return GetBroadcastUpdatesQuery.Get(
                typename = _typename ?: throw JsonDataException("Field '__typename' is missing"),
                broadcastFragment = _broadcastFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastUpdatesQuery.Get) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Fragment fields follow __typename inside the object that the obj wrapper opens and
            // closes.
            BroadcastFragment2Adapter.toJson(writer, customScalarAdapters, value.broadcastFragment)
        }
    }
}
