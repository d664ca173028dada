/*
 * Stateless Apollo adapter that maps a JSON string to a TagPersonRoleID constant and writes a
 * constant back as its rawValue string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPersonRoleID

/**
 * Reads and writes TagPersonRoleID by its raw value; an unlisted value reads as UNKNOWN__.
 */
object TagPersonRoleIDTypeAdapter : Adapter<TagPersonRoleID> {
    /**
     * Consumes one string token and passes it to fromRawValue; a null from nextString throws at
     * the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonRoleID =
        TagPersonRoleID.fromRawValue(reader.nextString()!!)

    /**
     * customScalarAdapters is unused; only rawValue is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonRoleID) {
        writer.value(value.rawValue)
    }
}
