/*
 * Defines a GraphQL query, run through Apollo Kotlin, that takes one team id and asks for that
 * team's football stats together with a list of recommended clubs. Apollo sends the text from
 * document() with the variables written by serializeVariables, then reads the JSON reply through
 * adapter() into Data. The nested data classes mirror the selection set in DOCUMENT, one class per
 * selected object.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamInformationQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetTeamInformationQuery_VariablesAdapter

@Suppress("LocalVariableName")
data class GetTeamInformationQuery(
    val id: String
) : Query<GetTeamInformationQuery.Data> {
    /**
     * Root of the compiled field tree for this operation: a field named data whose type is the
     * schema's Query root type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    private val flag: Boolean = false

    override fun document(): String = DOCUMENT
    /**
     * obj() wraps the generated Data adapter so that it reads the reply as a JSON object, and
     * every parsed result comes through this one adapter.
     */
    override fun adapter(): Adapter<Data> = GetTeamInformationQuery_ResponseAdapter.Data.obj()

    /**
     * Both top-level fields are non-null, so a missing value can only appear deeper in the tree,
     * starting at stat_team.
     */
    data class Data(
        val stat: Stat,
        val tagQueries: TagQueries
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_team: Stat_team?
    )

    /**
     * roster, legionnaires and trophies are non-null lists that may still be empty, while
     * currentTournaments can be null. That list is the only one here where callers must tell a
     * missing list from an empty one.
     */
    data class Stat_team(
        val type: String,
        val id: String,
        val roster: List<Roster>,
        val rosterAverageAge: RosterAverageAge,
        val legionnaires: List<Legionnaire>,
        val founded: String,
        val currentTournaments: List<CurrentTournament>?,
        val trophies: List<Trophy>
    )

    /**
     * Every link from here to the national team is nullable, so reaching it takes
     * career?.player?.currentNational.
     */
    data class Roster(
        val role: String,
        val career: Career?
    )

    data class Career(
        val player: Player?
    )

    data class Player(
        val currentNational: CurrentNational?
    )

    data class CurrentNational(
        val id: String,
        val teamType: String
    )

    data class RosterAverageAge(
        val years: Int,
        val months: Int
    )

    data class Legionnaire(
        val player: Player1?
    )

    /**
     * This class is kept apart from Player because it comes from a different selection. Tag and
     * Tag1 below are separate for the same reason: they share a shape but are not interchangeable
     * types.
     */
    data class Player1(
        val id: String
    )

    data class CurrentTournament(
        val url: String?,
        val name: String,
        val tag: Tag?
    )

    data class Tag(
        val id: String
    )

    data class Trophy(
        val tournament: Tournament?
    )

    data class Tournament(
        val url: String?,
        val name: String,
        val tag: Tag1?
    )

    data class Tag1(
        val id: String
    )

    data class TagQueries(
        val recommendationList: RecommendationList?
    )

    data class RecommendationList(
        val clubs: List<Club>?
    )

    data class Club(
        val id: String,
        val statObject: StatObject?
    )

    /**
     * __typename is always selected. onStatTeam holds the fields of the inline fragment on
     * statTeam and is null when the object is of another type.
     */
    data class StatObject(
        val __typename: String,
        val onStatTeam: OnStatTeam?
    )

    data class OnStatTeam(
        val url: String?,
        val name: String
    )


    /**
     * Writes the single required $id variable; GetTeamInformationQuery_VariablesAdapter is responsible for its JSON shape.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        GetTeamInformationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    /**
     * Matches the operation name written in DOCUMENT.
     */
    override fun name(): String = "GetTeamInformation"

    /**
     * Fixed operation id. Apollo can send it instead of the full text for persisted queries, so it
     * has to be regenerated whenever DOCUMENT changes.
     */
    override fun id(): String = "b0a0271cfa52a84deff47a8b710f5127d585095e42d1ca49a816a6e4ed255c6f"

    companion object {
        /**
         * Built anew on each read; field order and nullability here must match the data classes,
         * since GetTeamInformationQuery_ResponseAdapter maps the response onto them.
         */
        val DOCUMENT: String
            get() = "query GetTeamInformation(\$id: ID!) { " +
                "stat { " +
                "football { " +
                "stat_team(id: \$id) { " +
                "type id " +
                "roster {" +
                " role " +
                "career { " +
                "player { currentNational { id teamType } " +
                "} " +
                "} " +
                "} " +
                "rosterAverageAge { years months } " +
                "legionnaires { " +
                "player { " +
                "id " +
                "} " +
                "} " +
                "founded " +
                "currentTournaments { " +
                "url " +
                "name " +
                "tag " +
                "{ " +
                "id " +
                "} " +
                "} " +
                "trophies { " +
                "tournament { " +
                "url " +
                "name " +
                "tag " +
                "{ id } " +
                "} " +
                "} " +
                "} " +
                "} " +
                "} " +
                "tagQueries { " +
                "recommendationList { " +
                "clubs { " +
                "id statObject { " +
                "__typename " +
                "... on statTeam { " +
                "url name " +
                "} " +
                "} " +
                "} " +
                "} " +
                "} " +
                "}"
    }
}
