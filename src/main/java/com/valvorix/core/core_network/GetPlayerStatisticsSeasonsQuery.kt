/*
 * Describes a GraphQL query, run through Apollo, that fetches the seasons one player appears in
 * for a given player id and language. serializeVariables hands the id and language to
 * PlayerStatisticsSeasonsQueryAdapter, and adapter() parses the response into the nested Data
 * tree. The query text renames careers to teams, statByYear to years and items to tournaments, so
 * the Kotlin classes follow those names. Each season leaf holds the SeasonFragment fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayerStatisticsSeasonsDataAdapter
import com.valvorix.core.core_network.adapter.PlayerStatisticsSeasonsQueryAdapter
import com.valvorix.core.core_network.fragment.SeasonFragment
import com.valvorix.core.core_network.type.Language

data class GetPlayerStatisticsSeasonsQuery(
    val id: String,
    val language: Language,
) : Query<GetPlayerStatisticsSeasonsQuery.Data> {
    /**
     * The root field is named "data" and is typed as the schema's Query root type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()


    /**
     * Returns the fixed operation constant, not the player id held in the id property.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // With withDefaults = false only the values held in this object are written; both
        // variables are declared non-null in the document.
        PlayerStatisticsSeasonsQueryAdapter.serializeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            withDefaults = false,
        )
    }

    /**
     * obj() wraps the data adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = PlayerStatisticsSeasonsDataAdapter.obj()

    companion object {
        const val OPERATION_ID: String =
            "511bbefcc217185bcf55b84b89da6bf8d455bdfdcef4ac6a188505a230c98245"

        // The language variable is used only as the tabs(lang:) argument inside
        // TagTournamentInfoFragment.
        val OPERATION_DOCUMENT: String
            get() =
                "query GetPlayerStatisticsSeasons(\$id: ID!, \$language: Language!) { stat { football { stat_player(id: \$id) { teams: careers { years: statByYear { year tournaments: items { season { __typename ...SeasonFragment } } } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment SeasonFragment on statSeason { id name shortName tournament { id name competitionFormat logo { main } tag { __typename ...TagTournamentInfoFragment } } }"

        const val OPERATION_NAME: String = "GetPlayerStatisticsSeasons"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * Every level from stat_player down to season is nullable, so callers must handle null at each
     * step, while Data, Stat and Football are not.
     */
    data class Football(
        val stat_player: Stat_player?,
    )

    data class Stat_player(
        val teams: List<Team>?,
    )

    data class Team(
        val years: List<Year>?,
    )

    data class Year(
        val year: String,
        val tournaments: List<Tournament>?,
    )

    data class Tournament(
        val season: Season?,
    )

    data class Season(
        val __typename: String,
        val seasonFragment: SeasonFragment,
    )
}
