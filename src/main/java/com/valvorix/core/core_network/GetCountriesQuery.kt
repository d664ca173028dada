/*
 * Describes a variable-free GraphQL query for Apollo that fetches the country list. adapter()
 * decodes it through Data, Content and CountryList into CountryWrapper items, each holding
 * __typename and CountryFragment. Since there are no variables, all instances are interchangeable.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetCountriesQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CountryFragment

/**
 * The list of countries, each with its flag picture.
 */
class GetCountriesQuery : Query<GetCountriesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GetCountriesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * With no state to compare, every instance equals every other. hashCode uses the class's hash
     * so that equal instances share one hash.
     */
    override fun equals(other: Any?): Boolean = other is GetCountriesQuery

    override fun hashCode(): Int = GetCountriesQuery::class.hashCode()

    data class Data(val content: Content?) : Query.Data

    data class Content(val list: CountryList?)

    /**
     * Both the list and each of its entries may be null, so callers must skip null wrappers.
     */
    data class CountryList(val items: List<CountryWrapper?>?)

    data class CountryWrapper(
        val __typename: String,
        val countryFragment: CountryFragment
    )

    companion object {
        const val OPERATION_ID: String = "3615d002883000231fdc45dfcfa83fada96953ff2fe632fc7338f5335315f015"

        /**
         * The fragment renames fields with aliases: code becomes id, picture(format: PNG,
         * productType: VALVORIX) becomes image, and main becomes url. The JSON keys that
         * CountryFragment reads are these aliases.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetCountries { content { list { items { __typename ...CountryFragment } } } }  fragment CountryFragment on statCountry { id: code name image: picture(format: PNG, productType: VALVORIX) { url: main } }"

        const val OPERATION_NAME: String = "GetCountries"
    }
}
