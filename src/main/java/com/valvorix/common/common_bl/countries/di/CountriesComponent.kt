package com.valvorix.common.common_bl.countries.di

/**
 * CountriesApi declares no members, so the component builds nothing from its dependencies.
 */
abstract class CountriesComponent : CountriesApi {

    companion object {
        fun create(dependencies: CountriesDependencies): CountriesComponent = object : CountriesComponent() {}
    }
}
