/*
 * Serializes a ChangeMatchSubscriptionStatusMutation's values into the variables object that is
 * already open. It takes the values from the mutation passed in rather than from this, so it can
 * be called with any instance.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.ChangeMatchSubscriptionStatusMutation
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * Writes $matchId, $subscribed and $language.
 */
object ChangeMatchSubscriptionStatusMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ChangeMatchSubscriptionStatusMutation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
        writer.name("subscribed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
        // language is not an Optional here and is written every time, so the key is present in
        // every request.
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
