/*
 * Fetches the whole country list from the network source in one call. The result handler turns
 * that call into the OperationResult that getCountries returns.
 */
package com.valvorix.common.common_bl.countries.domain.impl

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CountryNetworkSource

class GetCountriesInteractorImpl(
    private val countryNetworkSource: CountryNetworkSource,
    private val resultHandler: ResultHandler,
) : GetCountriesInteractor {

    override suspend fun getCountries() = resultHandler.handle {
        countryNetworkSource.getCountries()
    }
}
