/*
 * Describes the query for the tournaments recommended to the user in one language.
 * LanguageTypeAdapter writes the locale as the language variable. The reply decodes through
 * Recommendations into a Recommendation with three lists, each entry wrapping
 * TagTournamentInfoFragment. The same variable is passed both to recommendation and to tabs inside
 * the fragment. Equality and hashing go by locale alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentsRecommendationsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * The tournaments recommended to the user: the best, the unique ones and those of their favourite countries.
 */
class GetTournamentsRecommendationsQuery(
    val locale: Language,
) : Query<GetTournamentsRecommendationsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The property is named locale, but the variable is written as language, the name the document
     * declares. Renaming one side without the other leaves $language unset.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, locale)
    }

    override fun adapter(): Adapter<Data> = GetTournamentsRecommendationsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Two queries with the same locale are equal, whatever their identity.
     */
    override fun equals(other: Any?): Boolean = other is GetTournamentsRecommendationsQuery && locale == other.locale

    /**
     * Equal to 31 plus locale's hash, by the List.hashCode formula.
     */
    override fun hashCode(): Int = listOf<Any?>(locale).hashCode()

    data class Data(
        val recommendations: GetTournamentsRecommendationsQuery.Recommendations?,
    ) : Query.Data

    /**
     * page is the aliased recommendation(lang:) field, typed Recommendation.
     */
    data class Recommendations(
        val page: GetTournamentsRecommendationsQuery.Recommendation?,
    )

    /**
     * Each list may be null, but its elements are not. The three categories are separate types
     * with the same shape.
     */
    data class Recommendation(
        val bestTournaments: List<GetTournamentsRecommendationsQuery.BestTournament>?,
        val uniqueTournaments: List<GetTournamentsRecommendationsQuery.UniqueTournament>?,
        val tournamentsFromFavoriteCountries: List<GetTournamentsRecommendationsQuery.TournamentsFromFavoriteCountry>?,
    )

    data class BestTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    data class UniqueTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    data class TournamentsFromFavoriteCountry(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    companion object {
        const val OPERATION_ID: String = "9e634b8d51ac68f06b88d36d1b414bd4b06663253b5a5f60f9dda957f463f381"

        /**
         * The fragment selects hru twice, the second time as slug, and logo url twice, the second
         * time as value, so each alias appears as its own field in the reply.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentsRecommendations(\$language: Language!) { recommendations: tournamentsRecommendations { page: recommendation(lang: \$language) { bestTournaments { __typename ...TagTournamentInfoFragment } uniqueTournaments { __typename ...TagTournamentInfoFragment } tournamentsFromFavoriteCountries { __typename ...TagTournamentInfoFragment } } } }  fragment TagTournamentInfoFragment on Tag { id hru slug: hru title { defaultValue localized: localizedTitle { text } } logo { url value: url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetTournamentsRecommendations"
    }
}
