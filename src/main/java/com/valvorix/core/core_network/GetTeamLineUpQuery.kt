/*
 * Models the request for a team's squad and the typed model of the reply. Unlike the other queries
 * here, the operation id, name and document are written inline, and variable writing is handed to
 * GetTeamLineUpQueryAdapter with this query as the value. The reply decodes into Data.team, where
 * roster and loanedPlayers share one Item type. Each item pairs a person's role and flags with the
 * player and a stat block.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamLineUpDataAdapter
import com.valvorix.core.core_network.adapter.GetTeamLineUpQueryAdapter


/**
 * A team's squad: its type, its captain, each person of the roster with the season's stats, and
 * the players it has out on loan.
 */
data class GetTeamLineUpQuery(
    val teamId: String,
) : Query<GetTeamLineUpQuery.Data> {
    override fun id(): String = "e0080d3a56fb5ab2af707ac3a8c2441232e72886b703866bfdbf108387b6bc0e"

    /**
     * Here document resolves to the companion constant, not to this function, because a bare name
     * without parentheses refers to the property.
     */
    override fun document(): String = document

    override fun name(): String = "GetTeamLineUp"

    override fun adapter(): Adapter<Data> = GetTeamLineUpDataAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable writing is delegated, so the JSON key sent comes from GetTeamLineUpQueryAdapter
        // rather than from this class, and it must match the $teamId of the document.
        GetTeamLineUpQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val team: Team?) : Query.Data
    /**
     * roster and loanedPlayers are both lists of Item because the document selects the same fields
     * for both. The two selections must stay identical for the shared type to fit.
     */
    data class Team(val type: String?, val captain: Captain?, val roster: List<Item>?, val loanedPlayers: List<Item>?)
    data class Captain(val tag: CaptainTag?)
    data class CaptainTag(val id: String)
    /**
     * Every field of Item is nullable, so a person without player, stat or club data still appears
     * in the list.
     */
    data class Item(val role: String?, val jerseyNumber: String?, val position: String?, val injured: Boolean?, val isNewThisSeason: Boolean?, val isNewActiveSeason: Boolean?, val hasLeftThisSeason: Boolean?, val loanedFrom: LoanedFrom?, val club: Club?, val player: Player?, val stat: Stat?)
    data class LoanedFrom(val id: String)
    data class Club(val name: String?)
    data class Player(val id: String, val name: String?, val firstName: String?, val lastName: String?, val avatar: Avatar?, val nationalities: List<Nationality>?, val tag: Tag?)
    data class Avatar(val main: String?)
    data class Nationality(val flag: String?)
    data class Tag(val id: String, val title: Title?)
    data class Title(val defaultValue: String?)
    /**
     * The counts are nullable Int and duelsWonPercentage is a nullable Double, so a missing
     * statistic reads as null, not zero.
     */
    data class Stat(val matchesPlayed: Int?, val matchesSubstitutedIn: Int?, val goalsScored: Int?, val goalsConceded: Int?, val cleanSheet: Int?, val createdMoments: Int?, val saves: Int?, val assists: Int?, val redCards: Int?, val yellowCards: Int?, val duelsWonPercentage: Double?)

    companion object {
        const val document: String = "query GetTeamLineUp(${'$'}teamId: ID!) { team: stat_team(id: ${'$'}teamId) { type captain { tag { id } } roster { role jerseyNumber position injured isNewThisSeason isNewActiveSeason hasLeftThisSeason loanedFrom { id } club { name } player { id name firstName lastName avatar { main } nationalities { flag } tag { id title { defaultValue } } } stat { matchesPlayed matchesSubstitutedIn goalsScored goalsConceded cleanSheet createdMoments saves assists redCards yellowCards duelsWonPercentage } } loanedPlayers { role jerseyNumber position injured isNewThisSeason isNewActiveSeason hasLeftThisSeason loanedFrom { id } club { name } player { id name firstName lastName avatar { main } nationalities { flag } tag { id title { defaultValue } } } stat { matchesPlayed matchesSubstitutedIn goalsScored goalsConceded cleanSheet createdMoments saves assists redCards yellowCards duelsWonPercentage } } } }"
    }
}
