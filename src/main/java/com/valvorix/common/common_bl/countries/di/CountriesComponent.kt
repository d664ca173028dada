/*
 * Not a singleton: create returns a new component each time. getCountriesInteractor builds a new
 * GetCountriesInteractorImpl from the country network source and result handler on every call.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.countries.domain.impl.GetCountriesInteractorImpl

class CountriesComponent private constructor(
    private val dependencies: CountriesDependencies,
) : CountriesApi {

    override fun getCountriesInteractor(): GetCountriesInteractor =
        GetCountriesInteractorImpl(dependencies.countryNetworkSource, dependencies.resultHandler)

    companion object {
        fun create(dependencies: CountriesDependencies): CountriesComponent = CountriesComponent(dependencies)
    }
}
