/*
 * Converts HistoryMessagesData to and from a JSON object with one required key, "historyMessages",
 * passing the nested object to HistoryMessageAdapter through obj(). Both directions work only on
 * the object's fields, and the caller opens and closes the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatMessagesPagedQuery.HistoryMessage
import com.valvorix.core.core_network.GetChatMessagesPagedQuery.HistoryMessagesData

object HistoryMessagesAdapter : Adapter<HistoryMessagesData> {
    private val RESPONSE_KEYS = listOf("historyMessages")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryMessagesData) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryMessagesData {
        var _historyMessages: HistoryMessage? = null
        // Each pass asks selectName for the next key in RESPONSE_KEYS, and any result other than 0
        // ends the loop, so reading stops once no listed key follows.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _historyMessages = HistoryMessageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without "historyMessages" throws JsonDataException naming the field, rather
        // than returning a partial value.
        return HistoryMessagesData(
            historyMessages = _historyMessages ?: throw JsonDataException("Field 'historyMessages' is missing")
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryMessagesData) {
        writer.name("historyMessages")
        HistoryMessageAdapter.obj().toJson(writer, customScalarAdapters, value.historyMessages)
    }
}
