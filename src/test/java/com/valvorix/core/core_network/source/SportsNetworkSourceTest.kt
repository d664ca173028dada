/*
 * Checks SportsNetworkSourceImpl.loadSports, which returns an OperationResult instead of throwing.
 * The mapped sports follow Cursor.allFilter() in the list. An empty sports list and no data both
 * give a Failure holding EmptyServerDataException. loadSports needs no runCatching because
 * failures come back as values.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.source.impl.SportsNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sport filters of the feed, loaded from the stand-in backend.
 */
class SportsNetworkSourceTest {

    private fun loadSports(folder: String?) = StandInApollo.run(folder) {
        SportsNetworkSourceImpl(it, SportFilterMapper(), LanguageMapper()).loadSports(locale = "en")
    }

    @Test
    fun sportsComeAfterTheAllFilterWithFootballAsDefault() {
        // The whole Success is compared, so both Cursor.allFilter() at the head and the
        // defaultFilter flag on FOOTBALL must match.
        assertEquals(
            OperationResult.Success(
                listOf(Cursor.allFilter(), Cursor(id = "FOOTBALL", image = "football.png", defaultFilter = true)),
            ),
            loadSports("sports"),
        )
    }

    @Test
    fun noSportsOrNoDataFailWithEmptyServerDataException() {
        // An empty sports list is handled like a missing response: both end in the same Failure.
        listOf("sports_empty", null).forEach { folder ->
            val result = loadSports(folder)
            assertTrue((result as OperationResult.Failure).exception is EmptyServerDataException)
        }
    }
}
