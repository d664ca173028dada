/*
 * Stateless Apollo adapter that turns the JSON string for a PageType field into its enum constant
 * and writes a constant back as that string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PageType

/**
 * Reads and writes PageType by its raw value; an unlisted value reads as UNKNOWN__.
 */
object PageTypeTypeAdapter : Adapter<PageType> {
    /**
     * A JSON null makes the !! throw, so a nullable field needs this adapter wrapped with
     * nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType =
        PageType.fromRawValue(reader.nextString()!!)

    /**
     * Emits rawValue as a JSON string; customScalarAdapters plays no part.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageType) {
        writer.value(value.rawValue)
    }
}
