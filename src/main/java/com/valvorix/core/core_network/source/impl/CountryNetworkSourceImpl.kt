/*
 * Fetches the country list with one GraphQL query and maps its items to domain countries. The
 * method returns the list directly rather than an OperationResult. A missing list throws
 * EmptyServerDataException, and any error from execute reaches the caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.source.CountryNetworkSource

internal class CountryNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val countryMapper: CountryListMapper,
) : CountryNetworkSource {

    override suspend fun getCountries(): List<Country> {
        val response = apolloClient.query(
            query = GetCountriesQuery(),
        ).execute()
        // A list that is present but empty is still mapped; only a missing list throws.
        val countryItems = response.data?.content?.list?.items
        return if (countryItems != null) {
            countryMapper.mapCountries(countryList = countryItems)
        } else {
            throw EmptyServerDataException("GetCountriesQuery")
        }
    }
}
