/*
 * Converts subscription event payloads between JSON and GetLastChatMessageSubscription's models.
 * Data holds an optional subscription object, and that object's optional data key holds a Message.
 * Message reads __typename, rewinds the buffered object and lets ChatMessageFragmentAdapter read
 * the same fields again. Writing follows the same path and merges the fragment's fields into the
 * Message object.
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
import com.valvorix.core.core_network.GetLastChatMessageSubscription
import com.valvorix.core.core_network.fragment.ChatMessageFragmentAdapter

object GetLastChatMessageSubscription_ResponseAdapter {
    object Data : Adapter<GetLastChatMessageSubscription.Data> {
        private val RESPONSE_NAMES = listOf("subscription")

        /**
         * Nothing at this level is required; a missing or JSON null subscription key gives Data
         * with subscription null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastChatMessageSubscription.Data {
            var _subscription: GetLastChatMessageSubscription.LastMessageEvent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _subscription = GetLastChatMessageSubscription_ResponseAdapter.LastMessageEvent.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetLastChatMessageSubscription.Data(
                subscription = _subscription,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastChatMessageSubscription.Data) {
            writer.name("subscription")
            GetLastChatMessageSubscription_ResponseAdapter.LastMessageEvent.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
        }
    }

    object LastMessageEvent : Adapter<GetLastChatMessageSubscription.LastMessageEvent> {
        private val RESPONSE_NAMES = listOf("data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastChatMessageSubscription.LastMessageEvent {
            var _data: GetLastChatMessageSubscription.Message? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the data object, which Message.fromJson needs so it can
                    // rewind and read that object twice.
                    0 -> _data = GetLastChatMessageSubscription_ResponseAdapter.Message.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetLastChatMessageSubscription.LastMessageEvent(
                data = _data,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastChatMessageSubscription.LastMessageEvent) {
            writer.name("data")
            GetLastChatMessageSubscription_ResponseAdapter.Message.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    object Message : Adapter<GetLastChatMessageSubscription.Message> {
        /**
         * Only __typename is picked out here; the other keys are skipped in the first pass and
         * read by the fragment adapter after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastChatMessageSubscription.Message {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Checked before rewinding, so a Message without __typename throws JsonDataException
            // and the fragment adapter never runs.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            // Reads from the start of the same object, including __typename.
            val _chatMessageFragment = ChatMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetLastChatMessageSubscription.Message(
                __typename = typename,
                chatMessageFragment = _chatMessageFragment,
            )
        }

        /**
         * The fragment writes its fields into the same object after __typename, so the output
         * stays one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastChatMessageSubscription.Message) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ChatMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
        }
    }
}
