/*
 * Describes a GraphQL query for Apollo that returns a player's person type and the positions they
 * played. GetPlayerPositionsQueryAdapter writes the variables, and GetPlayerPositionsDataAdapter
 * decodes Data through Career and Player into Positions. It is a data class keyed on playerId.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerPositionsDataAdapter
import com.valvorix.core.core_network.adapter.GetPlayerPositionsQueryAdapter
import com.valvorix.core.core_network.fragment.LineupFragment

/**
 * The person type of a player and the positions they played, each with how often.
 */
data class GetPlayerPositionsQuery(
    val playerId: String,
) : Query<GetPlayerPositionsQuery.Data> {
    override fun id(): String = "4171c59d4342659169ec155ba6c02983b3f6126d31411e5d0d0fae0d9670434c"

    override fun document(): String = document

    override fun name(): String = "GetPlayerPositions"

    override fun adapter(): Adapter<Data> = GetPlayerPositionsDataAdapter.Data.obj()

    /**
     * The single non-null $playerId variable is written by the delegated adapter, so any change to
     * it must be made there.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPlayerPositionsQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val career: Career?) : Query.Data
    data class Career(val player: Player?)
    data class Player(val positions: Positions?)
    /**
     * Unlike the other fragment users, yearPositions maps straight to LineupFragment without a
     * __typename wrapper, and it can be null.
     */
    data class Positions(val personType: String?, val yearPositions: LineupFragment?)

    companion object {
        /**
         * LineupFragment applies to statPlayerPositions and selects position, side and number for
         * each entry.
         */
        const val document: String = "query GetPlayerPositions(${'$'}playerId: ID!) { career { player(id: ${'$'}playerId) { positions { personType yearPositions { ...LineupFragment } } } } }  fragment LineupFragment on statPlayerPositions { positions { position side number } }"
    }
}
