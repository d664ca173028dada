/*
 * Converts GraphQL country wrappers into domain Country objects, dropping null wrappers, null
 * fragments and every country whose image URL is empty.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.fragment.CountryFragment

class CountryListMapper {

    fun mapCountries(countryList: List<GetCountriesQuery.CountryWrapper?>): List<Country> =
        countryList.filterNotNull().mapNotNull { mapCountry(fragment = it.countryFragment) }

    fun mapCountry(fragment: CountryFragment?): Country? {
        with(fragment) {
            return if (this != null) {
                // takeIf gives null for an empty image URL, and mapCountries' mapNotNull then
                // leaves that country out of the list.
                Country(id, name, image.url).takeIf { it.imageUrl.isNotEmpty() }
            } else {
                null
            }
        }
    }
}
