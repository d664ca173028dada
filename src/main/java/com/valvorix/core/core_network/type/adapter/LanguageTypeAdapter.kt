/*
 * Moves Language between JSON strings and enum constants, using fromRawValue to read and rawValue
 * to write.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.Language

/**
 * Reads and writes Language by its raw value; an unlisted value reads as UNKNOWN__.
 */
object LanguageTypeAdapter : Adapter<Language> {
    /**
     * If nextString returns null, the !! throws a NullPointerException; "EN" reads as EN.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language =
        Language.fromRawValue(reader.nextString()!!)

    /**
     * A value read as UNKNOWN__ is written back as "UNKNOWN__", not as the code first received.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language) {
        writer.value(value.rawValue)
    }
}
