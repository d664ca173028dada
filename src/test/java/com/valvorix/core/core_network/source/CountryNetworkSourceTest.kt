/*
 * Loads the country list through CountryNetworkSourceImpl and CountryListMapper over StandInApollo
 * and catches any exception into a Result. It checks that countries without a flag are dropped. It
 * also checks that a missing list and missing data both throw EmptyServerDataException.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CountryListMapper
import com.valvorix.core.core_network.source.impl.CountryNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The country list of the tournaments page, loaded from the stand-in backend.
 */
class CountryNetworkSourceTest {

    private fun loadCountries(folder: String?) = StandInApollo.run(folder) {
        runCatching { CountryNetworkSourceImpl(it, CountryListMapper()).getCountries() }
    }

    @Test
    fun countriesWithoutAFlagAreLeftOut() {
        // Only Italy, which has a flag, survives the filtering; the code, name and flag are kept
        // as given.
        assertEquals(listOf(Country("IT", "Italy", "it.png")), loadCountries("countries").getOrThrow())
    }

    @Test
    fun noListOrNoDataThrowsEmptyServerDataException() {
        // "countries_none" gives a response without the list, and null gives no data at all. Both
        // must end in the same exception.
        listOf("countries_none", null).forEach { folder ->
            assertTrue(loadCountries(folder).exceptionOrNull() is EmptyServerDataException)
        }
    }
}
