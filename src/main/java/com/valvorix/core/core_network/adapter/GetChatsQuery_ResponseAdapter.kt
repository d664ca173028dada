/*
 * Converts a chat-list response between JSON and GetChatsQuery's model objects. Reading starts at
 * Data and goes down through chatroomQuery, then the chats array of Item, then each item's
 * optional userChat and commonChat. Both of those hold a lastMessage, and LastMessage reads
 * __typename, rewinds and hands the same JSON object to ChatMessageFragmentAdapter. Every adapter
 * is a stateless singleton, so the only state is the local variables of one fromJson call. Writing
 * follows the same path, putting each field's name before its value and writing null fields as
 * JSON null.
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
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragmentAdapter

object GetChatsQuery_ResponseAdapter {
    object Data : Adapter<GetChatsQuery.Data> {
        /**
         * selectName returns the index of the matched key in this list, so the order here must
         * match the when branches in fromJson; keys not in the list are skipped by the reader.
         */
        private val RESPONSE_NAMES = listOf("chatroomQuery")

        /**
         * Loops until selectName reports that no listed key remains, so the whole object is read
         * whatever its key order; an absent or JSON null chatroomQuery leaves Data holding null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.Data {
            var _chatroomQuery: GetChatsQuery.ChatroomQuery? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around ChatroomQuery's reader,
                    // and nullable() returns null for a JSON null without entering the object.
                    0 -> _chatroomQuery = GetChatsQuery_ResponseAdapter.ChatroomQuery.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatsQuery.Data(
                chatroomQuery = _chatroomQuery,
            )
        }

        /**
         * Writes only the name and value; the braces of the enclosing object come from the caller
         * or from an obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Data) {
            writer.name("chatroomQuery")
            GetChatsQuery_ResponseAdapter.ChatroomQuery.obj().nullable().toJson(writer, customScalarAdapters, value.chatroomQuery)
        }
    }

    object ChatroomQuery : Adapter<GetChatsQuery.ChatroomQuery> {
        private val RESPONSE_NAMES = listOf("chats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.ChatroomQuery {
            var _chats: List<GetChatsQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The array itself is nullable but its elements are non-null Items, so every
                    // entry must be an object; a missing key or a JSON null leaves chats null.
                    0 -> _chats = GetChatsQuery_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatsQuery.ChatroomQuery(
                chats = _chats,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.ChatroomQuery) {
            writer.name("chats")
            GetChatsQuery_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.chats)
        }
    }

    object Item : Adapter<GetChatsQuery.Item> {
        /**
         * id, title and ekosystemPostId are required, while userChat and commonChat may be absent
         * or null.
         */
        private val RESPONSE_NAMES = listOf("id", "title", "ekosystemPostId", "userChat", "commonChat")

        /**
         * Example: for an object with only "id", "title" and "ekosystemPostId", both chat fields
         * stay null and an Item is built. If "title" is dropped, JsonDataException is thrown once
         * the whole object has been read. A key that appears twice keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.Item {
            var _id: String? = null
            var _title: String? = null
            var _ekosystemPostId: String? = null
            var _userChat: GetChatsQuery.UserChat? = null
            var _commonChat: GetChatsQuery.CommonChat? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _ekosystemPostId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _userChat = GetChatsQuery_ResponseAdapter.UserChat.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _commonChat = GetChatsQuery_ResponseAdapter.CommonChat.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are checked only here, after the loop, so their position in the JSON
            // does not matter.
            return GetChatsQuery.Item(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
                ekosystemPostId = _ekosystemPostId ?: throw JsonDataException("Field 'ekosystemPostId' is missing"),
                userChat = _userChat,
                commonChat = _commonChat,
            )
        }

        /**
         * Output order follows RESPONSE_NAMES, and a null chat object is written as an explicit
         * JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Item) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("ekosystemPostId")
            StringAdapter.toJson(writer, customScalarAdapters, value.ekosystemPostId)
            writer.name("userChat")
            GetChatsQuery_ResponseAdapter.UserChat.obj().nullable().toJson(writer, customScalarAdapters, value.userChat)
            writer.name("commonChat")
            GetChatsQuery_ResponseAdapter.CommonChat.obj().nullable().toJson(writer, customScalarAdapters, value.commonChat)
        }
    }

    object UserChat : Adapter<GetChatsQuery.UserChat> {
        private val RESPONSE_NAMES = listOf("lastMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.UserChat {
            var _lastMessage: GetChatsQuery.LastMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole lastMessage object before LastMessage reads it,
                    // which lets LastMessage.fromJson rewind and read that object a second time.
                    0 -> _lastMessage = GetChatsQuery_ResponseAdapter.LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatsQuery.UserChat(
                lastMessage = _lastMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.UserChat) {
            writer.name("lastMessage")
            GetChatsQuery_ResponseAdapter.LastMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
        }
    }

    object LastMessage : Adapter<GetChatsQuery.LastMessage> {
        /**
         * Only __typename is read directly; every other key is skipped in this pass and left for
         * ChatMessageFragmentAdapter.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.LastMessage {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The check comes before the rewind, so the fragment adapter never runs on an object
            // without __typename.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Depends on the buffering that UserChat and CommonChat request with obj(true).
            reader.rewind()
            val _chatMessageFragment = ChatMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetChatsQuery.LastMessage(
                __typename = typename,
                chatMessageFragment = _chatMessageFragment,
            )
        }

        /**
         * The fragment's fields are written into the same JSON object right after __typename, so
         * the output is one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.LastMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ChatMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
        }
    }

    /**
     * Same shape as UserChat and reuses the LastMessage adapter, so both chat kinds decode
     * lastMessage the same way.
     */
    object CommonChat : Adapter<GetChatsQuery.CommonChat> {
        private val RESPONSE_NAMES = listOf("lastMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.CommonChat {
            var _lastMessage: GetChatsQuery.LastMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _lastMessage = GetChatsQuery_ResponseAdapter.LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatsQuery.CommonChat(
                lastMessage = _lastMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.CommonChat) {
            writer.name("lastMessage")
            GetChatsQuery_ResponseAdapter.LastMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
        }
    }
}
