/*
 * Converts a Venue to and from a JSON object whose only key is "country", handing that key's value
 * to CountryItemAdapter wrapped by obj() and nullable(). Neither fromJson nor toJson begins or
 * ends the enclosing object, so the caller must already have it open; both only read or write the
 * single field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableByMatchIdQuery.Country
import com.valvorix.core.core_network.GetTableByMatchIdQuery.Venue

object CountryAdapter : Adapter<Venue> {
    /**
     * The position of a key in this list is the index selectName returns, so entry 0 must stay
     * "country" to match the when branch below.
     */
    private val RESPONSE_KEYS = listOf("country")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Venue) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Venue {
        var _country: Country? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _country = CountryItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Venue(
            country = _country
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Venue) {
        writer.name("country")
        CountryItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
    }
}
