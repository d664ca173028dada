/*
 * Converts ChatMessageFragment to and from Apollo's streaming JSON reader and writer. fromJson
 * stores each field in a nullable local as its key turns up, in any order. It then builds the data
 * class and throws JsonDataException for any required field that never arrived. The nested author
 * and quotedMessage objects go through the inner adapters, wrapped by obj() so that their
 * enclosing braces are consumed. toJson writes names and values into an object the caller has
 * already opened, in the fixed order of RESPONSE_NAMES. None of these adapters keeps mutable state
 * between calls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object ChatMessageFragmentAdapter : Adapter<ChatMessageFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below are
     * keyed on those indices, so inserting a name shifts every branch after it.
     */
    private val RESPONSE_NAMES = listOf("id", "text", "createdAt", "isDeleted", "isRead", "author", "quotedMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment {
        var _id: String? = null
        var _text: String? = null
        var _createdAt: Long? = null
        var _isDeleted: Boolean? = null
        var _isRead: Boolean? = null
        var _author: ChatMessageFragment.Author? = null
        var _quotedMessage: ChatMessageFragment.QuotedMessage? = null
        // Loops until selectName gives a result outside 0..6, which the else branch treats as the
        // end of the fields; a key that appears twice keeps its later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _createdAt = LongAdapter.fromJson(reader, customScalarAdapters)
                3 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> _isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> _author = ChatMessageFragmentAdapter.Author.obj().fromJson(reader, customScalarAdapters)
                // quotedMessage may be JSON null, in which case nullable() returns null without
                // calling the inner adapter. An absent key also leaves the local null, so both
                // cases build a message with no quote.
                6 -> _quotedMessage = ChatMessageFragmentAdapter.QuotedMessage.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Worked case:
        // {"id":"7","text":"hi","createdAt":5,"isDeleted":false,"author":{"id":"3","nickname":"n"}}
        // has every key but isRead, so construction stops with "Field 'isRead' is missing". Adding
        // "isRead":true yields a message with quotedMessage = null and author.photo = null.
        return ChatMessageFragment(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            text = _text ?: throw JsonDataException("Field 'text' is missing"),
            createdAt = _createdAt ?: throw JsonDataException("Field 'createdAt' is missing"),
            isDeleted = _isDeleted ?: throw JsonDataException("Field 'isDeleted' is missing"),
            isRead = _isRead ?: throw JsonDataException("Field 'isRead' is missing"),
            author = _author ?: throw JsonDataException("Field 'author' is missing"),
            quotedMessage = _quotedMessage,
        )
    }

    /**
     * Emits all seven keys even when quotedMessage is null, writing an explicit JSON null, so the
     * output has the same shape that fromJson reads. It does not open or close the object itself;
     * the caller or an obj() wrapper does that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("createdAt")
        LongAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("isRead")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
        writer.name("author")
        ChatMessageFragmentAdapter.Author.obj().toJson(writer, customScalarAdapters, value.author)
        writer.name("quotedMessage")
        ChatMessageFragmentAdapter.QuotedMessage.obj().nullable().toJson(writer, customScalarAdapters, value.quotedMessage)
    }

    /**
     * Adapter for the author object; only photo is optional, so a missing id or nickname raises
     * JsonDataException.
     */
    object Author : Adapter<ChatMessageFragment.Author> {
        private val RESPONSE_NAMES = listOf("id", "nickname", "photo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment.Author {
            var _id: String? = null
            var _nickname: String? = null
            var _photo: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
                    // photo may be JSON null or missing; either case leaves the author without a
                    // photo.
                    2 -> _photo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChatMessageFragment.Author(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                nickname = _nickname ?: throw JsonDataException("Field 'nickname' is missing"),
                photo = _photo,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageFragment.Author) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("nickname")
            StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
            writer.name("photo")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.photo)
        }
    }

    /**
     * Adapter for the quoted message. All four fields are required, so a quote object that lacks,
     * say, moderatorName fails the whole message parse rather than producing a partial quote.
     */
    object QuotedMessage : Adapter<ChatMessageFragment.QuotedMessage> {
        private val RESPONSE_NAMES = listOf("title", "body", "moderatorName", "isDeleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment.QuotedMessage {
            var _title: String? = null
            var _body: String? = null
            var _moderatorName: String? = null
            var _isDeleted: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _moderatorName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChatMessageFragment.QuotedMessage(
                title = _title ?: throw JsonDataException("Field 'title' is missing"),
                body = _body ?: throw JsonDataException("Field 'body' is missing"),
                moderatorName = _moderatorName ?: throw JsonDataException("Field 'moderatorName' is missing"),
                isDeleted = _isDeleted ?: throw JsonDataException("Field 'isDeleted' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageFragment.QuotedMessage) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("body")
            StringAdapter.toJson(writer, customScalarAdapters, value.body)
            writer.name("moderatorName")
            StringAdapter.toJson(writer, customScalarAdapters, value.moderatorName)
            writer.name("isDeleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        }
    }
}
