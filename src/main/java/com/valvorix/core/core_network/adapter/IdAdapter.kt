/*
 * Writes the id of a GetPlayerInjuriesQuery as a string field named "id" through StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object IdAdapter {
    /**
     * Only the name and the value are emitted, so the enclosing object must already be open.
     */
    fun write(writer: JsonWriter, value: GetPlayerInjuriesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
