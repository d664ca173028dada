/*
 * Checks TableNetworkSourceImpl.loadTableByTournamentId for one tournament and season. The
 * response becomes a list of tables, one per stage. A regular stage holds standings; a playoff
 * stage holds rounds of paired matches. load shares one NetworkMatchMapper between
 * TournamentTableMapper and TeaserMatchesMapper and wraps the call in runCatching, so missing data
 * appears as Result.failure.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A tournament's table, loaded from the stand-in backend: one table per stage that has something
 * to show.
 */
class TableNetworkSourceTest {

    private fun load(folder: String?) = StandInApollo.run(folder) {
        // One NetworkMatchMapper instance serves both the table mapper and the teaser mapper it
        // wraps.
        val matchMapper = NetworkMatchMapper(CommonMapper())
        runCatching {
            TableNetworkSourceImpl(it, LanguageMapper(), TournamentTableMapper(matchMapper, TeaserMatchesMapper(matchMapper)))
                .loadTableByTournamentId("sa", "en", "2026/27")
        }
    }

    @Test
    fun regularAndPlayoffStagesGiveTablesAndAGroupStageWithoutGroupsNone() {
        val tables = load("table").getOrThrow()
        // Stages are compared in order, regular before playoff.
        assertEquals(listOf(TableStageType.REGULAR, TableStageType.PLAYOFF), tables.map { it.stageType })

        val regular = tables[0]
        assertEquals("League", regular.stageName)
        // regulars and playOffs are nullable; the !! here and below fail the test if a stage lacks
        // its own list.
        val standing = regular.regulars!!.single()
        assertEquals("Serie A", standing.name)
        assertEquals(listOf("Milan FC", "Inter FC"), standing.allMatches.map { it.teamName })
        val leader = standing.allMatches.first()
        assertEquals(TournamentLegend.CHAMPIONS_LEAGUE to TableRankChange.UP, leader.legend to leader.rankChange)
        // A past match without a known result shows no circle.
        assertEquals(listOf(MatchResultState.WIN), leader.lastResults)
        // These are sets, so each legend and rank change is listed once for the stage however many
        // rows share it.
        assertEquals(setOf(TournamentLegend.CHAMPIONS_LEAGUE), regular.tournamentsLegends)
        assertEquals(setOf(TableRankChange.UP, TableRankChange.DOWN), regular.rankChanges)

        // The round keeps its name and start date as given.
        val round = tables[1].playOffs!!.single()
        assertEquals("Final" to "2027-05-20", round.name to round.startDate)
        val pair = round.matches.single()
        // Each playoff pair names its home and away teams and holds its own matches, here a single
        // one with id "f1".
        assertEquals(listOf("Milan", "Inter", "f1"), listOf(pair.homeTeam.name, pair.awayTeam.name, pair.matches.single().id))
    }

    @Test
    fun noDataThrowsEmptyServerDataException() {
        assertTrue(load(null).exceptionOrNull() is EmptyServerDataException)
    }
}
