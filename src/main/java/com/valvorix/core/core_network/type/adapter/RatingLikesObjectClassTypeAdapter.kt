/*
 * Stateless Apollo adapter for the RatingLikesObjectClass enum: it reads one JSON string into a
 * constant and writes a constant back as a string.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.RatingLikesObjectClass

object RatingLikesObjectClassTypeAdapter : Adapter<RatingLikesObjectClass> {
    /**
     * Uses safeValueOf rather than fromRawValue, so the enum, not this adapter, decides what an
     * unlisted string becomes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingLikesObjectClass =
        RatingLikesObjectClass.safeValueOf(reader.nextString()!!)

    /**
     * Writes rawValue as a bare JSON string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingLikesObjectClass) {
        writer.value(value.rawValue)
    }
}
