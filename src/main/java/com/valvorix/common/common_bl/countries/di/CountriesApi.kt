/*
 * One getter. CountriesComponent builds a new interactor on every call.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor

interface CountriesApi {
    fun getCountriesInteractor(): GetCountriesInteractor
}
