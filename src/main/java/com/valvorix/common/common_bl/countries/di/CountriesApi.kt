package com.valvorix.common.common_bl.countries.di

/**
 * Nothing reads a member of this API yet, so it declares none.
 */
interface CountriesApi
