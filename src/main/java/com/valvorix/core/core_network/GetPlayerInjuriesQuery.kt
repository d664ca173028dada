/*
 * Describes a GraphQL query for Apollo that reads a player's injury list through career and
 * player(id). Variables are written by GetPlayerInjuriesQueryAdapter and the answer is read by
 * GetPlayerInjuriesDataAdapter. As a data class, it takes equality from playerId.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerInjuriesDataAdapter
import com.valvorix.core.core_network.adapter.GetPlayerInjuriesQueryAdapter
import com.valvorix.core.core_network.players.PlayerData

/**
 * A player's injuries, each read as the player list item that PlayerListMapper maps.
 */
data class GetPlayerInjuriesQuery(
    val playerId: String,
) : Query<GetPlayerInjuriesQuery.Data> {
    override fun id(): String = "931261713a86a88d3a9a8a5701ed07f81db4ee025d5230fe901ad47ae5037b3b"

    override fun document(): String = document

    override fun name(): String = "GetPlayerInjuries"

    override fun adapter(): Adapter<Data> = GetPlayerInjuriesDataAdapter.Data.obj()

    /**
     * Any change to the $playerId variable must be made in GetPlayerInjuriesQueryAdapter as well
     * as in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPlayerInjuriesQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val career: Career?) : Query.Data
    data class Career(val player: Player?)
    data class Player(val injury: Injury?)
    /**
     * The injuries are PlayerData values rather than a fragment, so the selection in the document
     * decides which fields PlayerData receives.
     */
    data class Injury(val injuries: List<PlayerData>?)

    companion object {
        /**
         * The field list id, name, avatar, gamesCount, goalsCount and profile.name.value is the
         * whole selection per injury. Anything PlayerData needs beyond these fields is not
         * fetched.
         */
        const val document: String = "query GetPlayerInjuries(${'$'}playerId: ID!) { career { player(id: ${'$'}playerId) { injury { injuries { id name avatar gamesCount goalsCount profile { name { value } } } } } } }"
    }
}
