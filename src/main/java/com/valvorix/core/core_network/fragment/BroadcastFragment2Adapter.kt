/*
 * Converts BroadcastFragment2 values to and from GraphQL response JSON with Apollo's streaming
 * reader and writer. The top-level adapter reads cursor, messages and updates and passes each list
 * element to the nested Message or Update adapter. Update in turn passes its optional message to
 * Message1. Message and Message1 read __typename, then rewind the buffered object so
 * BroadcastMessageFragmentAdapter can read the same object's fields. Writing mirrors reading and
 * places the fragment's fields in the same object as __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType
import com.valvorix.core.core_network.type.adapter.BroadcastMessageUpdateTypeTypeAdapter

object BroadcastFragment2Adapter : Adapter<BroadcastFragment2> {
    /**
     * Keys expected in the response; the index of each entry is the branch number matched in
     * fromJson.
     */
    private val RESPONSE_NAMES = listOf("cursor", "messages", "updates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastFragment2 {
        var _cursor: String? = null
        var _messages: List<BroadcastFragment2.Message>? = null
        var _updates: List<BroadcastFragment2.Update>? = null
        // Fields are stored as they are met, in whatever order they arrive, and the loop ends once
        // selectName returns no listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _cursor = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each message object so that Message.fromJson can rewind it
                // after reading __typename.
                1 -> _messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
                2 -> _updates = Update.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // cursor may stay null, but a response without messages or updates fails here with
        // JsonDataException instead of yielding an empty list.
        return BroadcastFragment2(
            cursor = _cursor,
            messages = _messages ?: throw JsonDataException("Field 'messages' is missing"),
            updates = _updates ?: throw JsonDataException("Field 'updates' is missing"),
        )
    }

    /**
     * All three keys are always written; a null cursor is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastFragment2) {
        writer.name("cursor")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cursor)
        writer.name("messages")
        Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
        writer.name("updates")
        Update.obj().list().toJson(writer, customScalarAdapters, value.updates)
    }

    /**
     * Reads a message element in two passes over one object: first __typename, then the fragment
     * fields.
     */
    object Message : Adapter<BroadcastFragment2.Message> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastFragment2.Message {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the object so the fragment adapter sees every field again,
            // including those already passed; this relies on the caller wrapping this adapter with
            // obj(true).
            reader.rewind()
            val _broadcastMessageFragment = BroadcastMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return BroadcastFragment2.Message(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                broadcastMessageFragment = _broadcastMessageFragment,
            )
        }

        /**
         * Writes __typename and then the fragment's own fields into the same object, so the output
         * is one flat object rather than a nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastFragment2.Message) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BroadcastMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.broadcastMessageFragment)
        }
    }

    object Update : Adapter<BroadcastFragment2.Update> {
        private val RESPONSE_NAMES = listOf("message", "messageID", "updateType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastFragment2.Update {
            var _message: BroadcastFragment2.Message1? = null
            var _messageID: String? = null
            var _updateType: BroadcastMessageUpdateType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The update's message is buffered for the same rewind as in Message, and a
                    // JSON null here yields null without calling Message1.
                    0 -> _message = Message1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _messageID = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _updateType = BroadcastMessageUpdateTypeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing message or updateType stays null, while a missing messageID fails with
            // JsonDataException.
            return BroadcastFragment2.Update(
                message = _message,
                messageID = _messageID ?: throw JsonDataException("Field 'messageID' is missing"),
                updateType = _updateType,
            )
        }

        /**
         * All three keys are always written; a null message or updateType becomes JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastFragment2.Update) {
            writer.name("message")
            Message1.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
            writer.name("messageID")
            StringAdapter.toJson(writer, customScalarAdapters, value.messageID)
            writer.name("updateType")
            BroadcastMessageUpdateTypeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.updateType)
        }
    }

    /**
     * Uses the same two-pass read and flat write as Message, applied to the message nested inside
     * an update.
     */
    object Message1 : Adapter<BroadcastFragment2.Message1> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastFragment2.Message1 {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _broadcastMessageFragment = BroadcastMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return BroadcastFragment2.Message1(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                broadcastMessageFragment = _broadcastMessageFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastFragment2.Message1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BroadcastMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.broadcastMessageFragment)
        }
    }
}
