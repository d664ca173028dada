/*
 * Converts BodyParagraphPlatform to and from its JSON string. Reading goes through safeValueOf and
 * writing emits rawValue, so listed values round-trip unchanged.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyParagraphPlatform

object BodyParagraphPlatformTypeAdapter : Adapter<BodyParagraphPlatform> {
    /**
     * An unlisted string becomes UNKNOWN__; if nextString returns null, the !! throws a
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyParagraphPlatform =
        BodyParagraphPlatform.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyParagraphPlatform) {
        writer.value(value.rawValue)
    }
}
