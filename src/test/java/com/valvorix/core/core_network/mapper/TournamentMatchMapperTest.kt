/*
 * Queries a player's teams with GetPlayerStatisticsSeasonsQuery and hands them to
 * TournamentMatchMapper.mapMatchGroups. The mapper returns a map from a season label to the
 * seasons played in it, gathered across all of the player's teams. The test checks the label
 * format, which years are kept, and the order of seasons inside one label.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.GetPlayerStatisticsSeasonsQuery
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.type.Language
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The seasons a player's statistics can be picked from, grouped by year, loaded from the stand-in
 * backend.
 */
class TournamentMatchMapperTest {

    @Test
    fun seasonsOfAllCareersAreGroupedByYearWithTheDomesticLeagueFirst() {
        // The !! after run fails the test with a NullPointerException if the block produced no
        // groups.
        val groups = StandInApollo.run("player_seasons") {
            val teams = it.query(GetPlayerStatisticsSeasonsQuery(id = "p9", language = Language.EN))
                .execute().data?.stat?.football?.stat_player?.teams
            TournamentMatchMapper(CommonMapper()).mapMatchGroups(teams)
        }!!
        // A plain year reads as the season it ends; years with no seasons are left out.
        assertEquals(
            mapOf("2022/2023" to listOf("sa23"), "2023/2024" to listOf("sa24", "cup24")),
            groups.mapValues { (_, seasons) -> seasons.map { it.id } },
        )
        // Within one label the league season comes before the cup, matching the order of the ids
        // sa24 and cup24 above.
        assertEquals(listOf("Serie A TIM", "Coppa Italia"), groups.getValue("2023/2024").map { it.tournamentName })
    }
}
