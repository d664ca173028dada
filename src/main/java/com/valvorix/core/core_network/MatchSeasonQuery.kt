/*
 * Defines a GraphQL query that reads the year of the season a match belongs to, looked up by match
 * id. The single non-null id is always written. The reply is parsed down Data, Match, Season,
 * Tournament and Info to year, and any level may be null. equals and hashCode depend on id alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchSeasonQuery_ResponseAdapter

/**
 * The year of the season a match is played in.
 */
class MatchSeasonQuery(
    val id: String,
) : Query<MatchSeasonQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * id is a non-null ID variable, written as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = MatchSeasonQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is MatchSeasonQuery && id == other.id

    /**
     * Uses only id, matching equals, so equal queries hash alike.
     */
    override fun hashCode(): Int = id.hashCode()

    data class Data(
        val match: Match?,
    ) : Query.Data

    data class Match(
        val season: Season?,
    )

    data class Season(
        val tournament: Tournament?,
    )

    data class Tournament(
        val info: Info?,
    )

    /**
     * year is a nullable String. It is read from season under the info alias inside tournament, so
     * Info is that inner season object.
     */
    data class Info(
        val year: String?,
    )

    companion object {
        const val OPERATION_ID: String = "acd886580ae6fbf17891dc1161fde941607d5983c3e136ecfcd3a57aca26ef80"

        /**
         * match aliases stat_match, and info aliases the nested season field. The Kotlin nesting
         * follows these aliases rather than the schema field names.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MatchSeason(\$id: ID!) { match: stat_match(id: \$id) { season { tournament { info: season { year } } } } }"

        const val OPERATION_NAME: String = "MatchSeason"
    }
}
