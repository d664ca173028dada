package com.valvorix.core.core_network.mapper

class TagLineUpMapper(
    private val commonMapper: CommonMapper,
    private val countryMapper: CountryListMapper,
)
