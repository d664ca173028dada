/*
 * Reads and writes the response of the unread-discussions count query. Data holds an optional
 * "discussions" object, and Discussions holds the required integer "unreadCount". Data reaches
 * Discussions through obj().nullable(), so a null or absent discussions object is accepted. A
 * discussions object that lacks its count is rejected.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.UnreadDiscussionsCountQuery

object UnreadDiscussionsCountQuery_ResponseAdapter {
    object Data : Adapter<UnreadDiscussionsCountQuery.Data> {
        private val RESPONSE_NAMES = listOf("discussions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnreadDiscussionsCountQuery.Data {
            var _discussions: UnreadDiscussionsCountQuery.Discussions? = null
            // Reads keys until selectName returns an index with no branch. If "discussions" is
            // repeated, the last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _discussions = Discussions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // discussions stays null when the key never appears.
            return UnreadDiscussionsCountQuery.Data(discussions = _discussions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnreadDiscussionsCountQuery.Data) {
            writer.name("discussions")
            Discussions.obj().nullable().toJson(writer, customScalarAdapters, value.discussions)
        }
    }

    object Discussions : Adapter<UnreadDiscussionsCountQuery.Discussions> {
        private val RESPONSE_NAMES = listOf("unreadCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnreadDiscussionsCountQuery.Discussions {
            var _unreadCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The count is read as a JSON integer through IntAdapter.
                    0 -> _unreadCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object such as {} with no "unreadCount" fails here with JsonDataException instead
            // of defaulting to zero.
            return UnreadDiscussionsCountQuery.Discussions(
                unreadCount = _unreadCount ?: throw JsonDataException("Field 'unreadCount' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnreadDiscussionsCountQuery.Discussions) {
            writer.name("unreadCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
        }
    }
}
