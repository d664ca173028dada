/*
 * Apollo adapter object that converts a JSON string to a PostStatusFilter and writes a constant
 * back as its rawValue string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.PostStatusFilter

object PostStatusFilterTypeAdapter : Adapter<PostStatusFilter> {
    /**
     * Matching goes through safeValueOf, so that function decides what an unexpected string
     * becomes; a null is stopped by the !! before it gets there.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostStatusFilter =
        PostStatusFilter.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostStatusFilter) {
        writer.value(value.rawValue)
    }
}
