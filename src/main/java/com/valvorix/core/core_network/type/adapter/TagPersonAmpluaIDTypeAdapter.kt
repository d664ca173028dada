/*
 * Apollo adapter object for TagPersonAmpluaID that reads the enum from one JSON string token and
 * writes it back as that string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPersonAmpluaID

/**
 * Reads and writes TagPersonAmpluaID by its raw value; an unlisted value reads as UNKNOWN__.
 */
object TagPersonAmpluaIDTypeAdapter : Adapter<TagPersonAmpluaID> {
    /**
     * Expects a non-null string; the !! throws on null, so a nullable field needs Apollo's
     * nullable() wrapper around this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonAmpluaID =
        TagPersonAmpluaID.fromRawValue(reader.nextString()!!)

    /**
     * Emits rawValue as a JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonAmpluaID) {
        writer.value(value.rawValue)
    }
}
