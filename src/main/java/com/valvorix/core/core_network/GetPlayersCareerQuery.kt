/*
 * Describes a GraphQL query for Apollo that fetches a person's career in one language.
 * GetPlayersCareerQueryAdapter writes playerId and language, and GetPlayersCareerDataAdapter
 * decodes Data through Player and Career into a list of Item entries. Each Item holds its team,
 * role, dates, seasons, stats and trophies. Each season in turn holds tournaments, and the
 * CareerStats fragment fills the Stats type at the tournament, season and item levels. It is a
 * data class, so equality covers both variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPlayersCareerDataAdapter
import com.valvorix.core.core_network.adapter.GetPlayersCareerQueryAdapter
import com.valvorix.core.core_network.type.Language

/**
 * A person's career, one item for each spell at a team, with its seasons, their tournaments, the
 * totals and the trophies won.
 */
data class GetPlayersCareerQuery(
    val playerId: String,
    val language: Language,
) : Query<GetPlayersCareerQuery.Data> {
    override fun id(): String = "ac510d7a2d23abafb2c299da811e8f100ffc48ae0be78901e7505760e3037a3e"

    override fun document(): String = document

    override fun name(): String = "GetPlayersCareer"

    override fun adapter(): Adapter<Data> = GetPlayersCareerDataAdapter.Data.obj()

    /**
     * Both variables are non-null in the document. The Language value must be written in the form
     * that the Language enum expects on the server.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPlayersCareerQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val player: Player?) : Query.Data
    data class Player(val career: Career?)
    /**
     * item is nullable, and each spell's seasons and trophies are nullable lists too. A caller
     * must treat a null list the same as having no entries wherever that fits.
     */
    data class Career(val item: List<Item>?)
    data class Item(val team: Team?, val role: String?, val startDate: String?, val endDate: String?, val seasons: List<Season>?, val stats: Stats?, val trophies: List<Trophy>?)
    data class Team(val id: String, val name: String?, val type: String?, val number: String?, val order: Int?)
    data class Season(val title: String?, val tournaments: List<Tournament>?, val stats: Stats?)
    data class Tournament(val id: String, val name: String?, val logo: String?, val isCurrent: Boolean?, val stats: Stats?)
    /**
     * One Stats type serves every level where ...CareerStats is spread. A new stat has to be added
     * both to the fragment in the document and here. Every field is nullable, so totals must allow
     * for missing values.
     */
    data class Stats(val appearances: Int?, val goals: Int?, val assists: Int?, val concededGoals: Int?, val cleanSheets: Int?, val matches: Int?, val wins: Int?, val draws: Int?)
    data class Trophy(val title: String?, val team: TrophyTeam?, val tournament: TrophyTournament?)
    data class TrophyTeam(val id: String, val name: String?, val logo: String?)
    data class TrophyTournament(val id: String, val name: String?)

    companion object {
        /**
         * $language is passed as the lang argument of career. The fragment CareerStats applies to
         * CareerStat and is defined once after the query, even though it is spread three times.
         */
        const val document: String = "query GetPlayersCareer(${'$'}playerId: ID!, ${'$'}language: Language!) { player(id: ${'$'}playerId) { career(lang: ${'$'}language) { item { team { id name type number order } role startDate endDate seasons { title tournaments { id name logo isCurrent stats { ...CareerStats } } stats { ...CareerStats } } stats { ...CareerStats } trophies { title team { id name logo } tournament { id name } } } } } }  fragment CareerStats on CareerStat { appearances goals assists concededGoals cleanSheets matches wins draws }"
    }
}
