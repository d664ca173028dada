/*
 * Writes a StatRequest input object as a JSON object of seven keys in a fixed order, passing each
 * field to a scalar or enum adapter: IntAdapter for year, page and perPage,
 * StatWindowTransfersTypeAdapter, StatInOutTypeAdapter and StatTransferSortTypeAdapter for the
 * enums, and a nullable string list for teamIds.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.type.StatRequest

/**
 * Writes a StatRequest; teamIds only when present. Input objects are only written.
 */
object StatRequestInputAdapter : Adapter<StatRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRequest =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatRequest) {
        writer.beginObject()
        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("window")
        StatWindowTransfersTypeAdapter.toJson(writer, customScalarAdapters, value.window)
        // Optional.Absent leaves the teamIds key out entirely, while Present(null) writes the key
        // with a JSON null, so the two reach the server differently.
        if (value.teamIds is Optional.Present) {
            writer.name("teamIds")
            // Only the list itself may be null; its elements go through plain StringAdapter and
            // must be non-null strings.
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.teamIds.value)
        }
        writer.name("inOut")
        StatInOutTypeAdapter.toJson(writer, customScalarAdapters, value.inOut)
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("sort")
        StatTransferSortTypeAdapter.toJson(writer, customScalarAdapters, value.sort)
        writer.name("perPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.perPage)
        writer.endObject()
    }
}
