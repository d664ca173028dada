/*
 * Converts ThreadOperation.ThreadId to and from JSON, mapping the JSON key 'threadID' to the
 * threadId property.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.ThreadOperation

object ThreadIdAdapter : Adapter<ThreadOperation.ThreadId> {
    private val RESPONSE_NAMES = listOf("threadID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadOperation.ThreadId {
        var _threadID: String? = null
        // The loop runs until selectName returns something other than 0, the index of 'threadID'.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _threadID = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without 'threadID' throws JsonDataException naming that key, so a ThreadId is
        // never built with a null id.
        return ThreadOperation.ThreadId(_threadID ?: throw JsonDataException("Field 'threadID' is missing"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadOperation.ThreadId) {
        // The key is spelled exactly as in RESPONSE_NAMES, so output from toJson is matched at
        // index 0 when fromJson reads it back.
        writer.name("threadID")
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    }
}
