/*
 * Checks TagStatisticsNetworkSourceImpl.getPlayersRankingStats for season "s24". Rankings for the
 * requested attributes come back under the season's name, one entry per attribute. A season with
 * no rankings throws EmptyServerDataException. playersRanking builds the source with its four
 * mappers and catches the call in runCatching, so both outcomes are read from a Result.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.PlayerStat
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute.TOTAL_CLEAN_SHEET
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute.TOTAL_GOALS
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.PlayersStatisticsMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMatchMapper
import com.valvorix.core.core_network.source.impl.TagStatisticsNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A tournament season's player rankings (the statistics tab), loaded from the stand-in backend.
 */
class TagStatisticsNetworkSourceTest {

    private fun playersRanking(folder: String) = StandInApollo.run(folder) {
        val common = CommonMapper()
        // The same CommonMapper is shared by the tournament, players and match mappers.
        val source = TagStatisticsNetworkSourceImpl(
            it, TagStatisticsTournamentMapper(common), PlayersStatisticsMapper(NetworkMatchMapper(common), common),
            TournamentMatchMapper(common), LanguageMapper(),
        )
        // Goals and clean sheets are asked for, and the result lists its entries in that same
        // order.
        runCatching { source.getPlayersRankingStats("s24", 3, "en", listOf(TOTAL_GOALS, TOTAL_CLEAN_SHEET), null) }
    }

    @Test
    fun rankingsOfOutfieldersAndGoalkeepersComeTogetherUnderTheSeasonName() {
        val stats = playersRanking("players_ranking").getOrThrow()
        // The label is the season's name rather than its id.
        assertEquals("2024/25", stats.label)
        // A ranking in an attribute the app does not know is left out.
        assertEquals(listOf(TOTAL_GOALS, TOTAL_CLEAN_SHEET), stats.entries.map { it.statAttribute })
        assertEquals(
            listOf(
                PlayerStat("tag-p1", "p1", "https://img/p1.png", "Rafa", "https://img/m.png", "12", TOTAL_GOALS, 1),
                PlayerStat("", "p2", "", "Olivier", "", "9", TOTAL_GOALS, 2),
            ),
            stats.entries[0].players,
        )
        // The clean-sheet value comes back as text, here "0.67".
        assertEquals("0.67", stats.entries[1].players.single().statValue)
    }

    @Test
    fun aSeasonWithoutRankingsIsEmptyData() {
        // A season without rankings is an error, not an empty list.
        assertTrue(playersRanking("players_ranking_none").exceptionOrNull() is EmptyServerDataException)
    }
}
