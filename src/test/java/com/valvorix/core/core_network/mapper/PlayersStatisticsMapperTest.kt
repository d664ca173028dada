/*
 * Queries one player's season statistics through the Apollo client from StandInApollo.run and maps
 * the answer with PlayersStatisticsMapper. load returns the mapper's output for the given folder's
 * data, or for an empty backend when the folder is null. The first test reads two match rows from
 * player_season_matches, and the second checks that no player data gives null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.type.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A player's matches in one season (the rows of the player's statistics tab), loaded from the
 * stand-in backend.
 */
class PlayersStatisticsMapperTest {

    private fun load(folder: String?) = StandInApollo.run(folder) {
        // The ids p9 and s24 must match the data the folder serves. A missing link anywhere in
        // data?.stat?.football?.stat_player gives null.
        val player = it.query(GetPlayerStatisticsBySeasonIdQuery(id = "p9", seasonId = "s24", language = Language.EN))
            .execute().data?.stat?.football?.stat_player
        val commonMapper = CommonMapper()
        PlayersStatisticsMapper(NetworkMatchMapper(commonMapper), commonMapper).mapStatistics(player)
    }

    @Test
    fun eachMatchShowsTeamsScoreTournamentAndThePlayersNumbers() {
        // The destructuring needs at least two rows: the first is a played match and the second an
        // upcoming one.
        val (played, upcoming) = load("player_season_matches")!!.matches!!
        assertEquals(PlayersPosition.FORWARD, played.position)
        assertEquals(MatchState.MATCH_ENDED, played.matchState)
        assertEquals(listOf("Milan", "Inter"), listOf(played.homeTeamModel.team.name, played.awayTeamModel.team.name))
        assertEquals(listOf(2, 1), listOf(played.homeTeamModel.goals, played.awayTeamModel.goals))
        assertEquals(listOf("milan.png", "inter.png"), listOf(played.homeTeamModel.team.logo, played.awayTeamModel.team.logo))
        assertEquals(listOf(90, 1, 0), listOf(played.minutesPlayed, played.goalsScored, played.assists))
        assertEquals(1_700_000_000_000L, played.date)
        // The tournament's tag title is shown, else its own name.
        assertEquals(listOf("Serie A TIM", "Coppa Italia"), listOf(played.tournamentName, upcoming.tournamentName))
        // Where the data is absent, the upcoming match shows zero minutes and zero goals and an
        // empty team name.
        assertEquals(listOf(0, 0, ""), listOf(upcoming.minutesPlayed, upcoming.homeTeamModel.goals, upcoming.homeTeamModel.team.name))
    }

    @Test
    fun noPlayerGivesNoStatistics() {
        // With no data, the query's player is null and mapStatistics returns null rather than an
        // empty result.
        assertNull(load(null))
    }
}
