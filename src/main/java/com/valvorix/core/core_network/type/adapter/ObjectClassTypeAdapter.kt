/*
 * Reads ObjectClass from a JSON string through safeValueOf and writes it back as rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.ObjectClass

object ObjectClassTypeAdapter : Adapter<ObjectClass> {
    /**
     * Unlisted strings read as UNKNOWN__; if nextString returns null, the !! throws a
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectClass =
        ObjectClass.safeValueOf(reader.nextString()!!)

    /**
     * Writes rawValue, so UNKNOWN__ is sent as "UNKNOWN__".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectClass) {
        writer.value(value.rawValue)
    }
}
