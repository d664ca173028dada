/*
 * Apollo adapter object that converts between the TagSeoPageType enum and its JSON string form and
 * has no state of its own.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagSeoPageType

object TagSeoPageTypeTypeAdapter : Adapter<TagSeoPageType> {
    /**
     * Relies on safeValueOf for the lookup, so the enum sets what an unlisted string becomes; a
     * null is stopped by the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeoPageType =
        TagSeoPageType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeoPageType) {
        writer.value(value.rawValue)
    }
}
