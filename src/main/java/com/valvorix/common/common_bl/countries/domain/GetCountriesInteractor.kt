/*
 * One suspend query for the whole country list. It takes no paging or filter.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.OperationResult

interface GetCountriesInteractor {

    suspend fun getCountries(): OperationResult<List<Country>>
}
