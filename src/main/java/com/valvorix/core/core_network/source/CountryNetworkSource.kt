/*
 * Declares one suspending call that loads the list of countries.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.Country

interface CountryNetworkSource {
    suspend fun getCountries(): List<Country>
}
