/*
 * Describes the match-subscription GraphQL mutation for the Apollo client. The three constructor
 * values become $matchId, $subscribed and $language, and a separate variables adapter serialises
 * them. The reply is parsed into Data → Match → Subscriptions → Item. As a data class, the
 * mutation gets equals and hashCode from those three properties.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ChangeMatchSubscriptionStatusMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.ChangeMatchSubscriptionStatusMutation_VariablesAdapter
import com.valvorix.core.core_network.type.Language

/**
 * Subscribes to or unsubscribes from one match's notifications; the answer lists the user's match
 * subscriptions as they stand afterwards.
 */
data class ChangeMatchSubscriptionStatusMutation(
    val matchId: String,
    val subscribed: Boolean,
    val language: Language,
) : Mutation<ChangeMatchSubscriptionStatusMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing the variables is delegated to
        // ChangeMatchSubscriptionStatusMutation_VariablesAdapter, so the JSON key names live there
        // and must match the $ names in OPERATION_DOCUMENT.
        ChangeMatchSubscriptionStatusMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ChangeMatchSubscriptionStatusMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * match, subscriptions and items are all nullable, so the new state is read through
     * data.match?.subscriptions?.items, which can end in null at any level.
     */
    data class Data(val match: Match?) : Mutation.Data

    data class Match(val subscriptions: Subscriptions?)

    data class Subscriptions(val items: List<Item>?)

    /**
     * matchId and isSubscribed are non-null, unlike the wrappers around them, so a present item
     * always has both values.
     */
    data class Item(val matchId: String, val isSubscribed: Boolean)

    companion object {
        const val OPERATION_ID: String = "ccbe8eec2e60bfc4183a104ac237ed2c3d935defc3859a1ff3dffba2075ff687"

        val OPERATION_DOCUMENT: String
            get() = "mutation ChangeMatchSubscriptionStatus(\$matchId: ID!, \$subscribed: Boolean!, \$language: Language!) { match { subscriptions(input: { matchId: \$matchId isSubscribed: \$subscribed language: \$language } ) { items { matchId isSubscribed } } } }"

        const val OPERATION_NAME: String = "ChangeMatchSubscriptionStatus"
    }
}
