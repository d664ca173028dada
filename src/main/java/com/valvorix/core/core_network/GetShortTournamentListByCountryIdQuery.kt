/*
 * Models the request for the tournaments of one country in one language, together with the typed
 * path to them. serializeVariables writes countryId and the language, and Apollo sends them with
 * the document. The response adapter fills Data down the chain country, tournaments, page, items
 * and tournament. Each tournament keeps its __typename next to a TagTournamentInfoFragment parsed
 * from the same JSON object, so callers read the shared fragment rather than fields of their own.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetShortTournamentListByCountryIdQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * The tournaments of one country, as the tournaments page lists them.
 */
class GetShortTournamentListByCountryIdQuery(
    val countryId: String,
    val locale: Language,
) : Query<GetShortTournamentListByCountryIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("countryId")
        writer.value(countryId)
        // The property is named locale, but the JSON key must stay "language". The document
        // declares $language and uses it both for tournamentsPage(lang:) and for tabs(lang:)
        // inside the fragment.
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, locale)
    }

    override fun adapter(): Adapter<Data> = GetShortTournamentListByCountryIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is GetShortTournamentListByCountryIdQuery && countryId == other.countryId && locale == other.locale

    /**
     * listOf hashes both values in order, matching the two fields that equals compares. For
     * example, two queries with the same countryId and locale build equal lists and therefore
     * equal hashes.
     */
    override fun hashCode(): Int = listOf<Any?>(countryId, locale).hashCode()

    data class Data(
        val country: GetShortTournamentListByCountryIdQuery.Country?,
    ) : Query.Data

    data class Country(
        val tournaments: GetShortTournamentListByCountryIdQuery.Tournaments?,
    )

    data class Tournaments(
        val page: GetShortTournamentListByCountryIdQuery.Page?,
    )

    data class Page(
        val items: List<GetShortTournamentListByCountryIdQuery.Item>?,
    )

    data class Item(
        val tournament: GetShortTournamentListByCountryIdQuery.Tournament?,
    )

    data class Tournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    companion object {
        const val OPERATION_ID: String = "acbe930918b5f5f7084c02ef6e5a12c6df7e2d656318c5aa3add02303d61818d"

        /**
         * The fragment definition follows the query inside the same string, because GraphQL needs
         * every spread fragment to be defined in the same request.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetShortTournamentListByCountryId(\$countryId: ID!, \$language: Language!) { country: statCountry(code: \$countryId) { tournaments { page: tournamentsPage(lang: \$language) { items { tournament: tag { __typename ...TagTournamentInfoFragment } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru slug: hru title { defaultValue localized: localizedTitle { text } } logo { url value: url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }"

        const val OPERATION_NAME: String = "GetShortTournamentListByCountryId"
    }
}
