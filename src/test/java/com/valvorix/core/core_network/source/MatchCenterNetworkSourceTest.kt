/*
 * Loads one day of the match centre through MatchCenterNetworkSourceImpl, asking for the live
 * state, and checks the grouped result: the tournament blocks, the number of live matches, and the
 * fields of one live match. It also calls NetworkMatchMapper.mapMatchState directly to pin how
 * server match statuses collapse into the states the app shows. The mappers are fields, so the
 * loading path and the direct checks use the same NetworkMatchMapper.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.type.MatchStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The match centre's day of matches, loaded from the stand-in backend, and the match-state rules
 * that decide how a match is shown.
 */
class MatchCenterNetworkSourceTest {

    private val commonMapper = CommonMapper()
    private val matchMapper = NetworkMatchMapper(commonMapper)

    /**
     * The date, language, offset and MATCH_LIVE arguments are fixed, so every run asks for the
     * same day and filter.
     */
    private fun load(folder: String?) = StandInApollo.run(folder) {
        runCatching {
            MatchCenterNetworkSourceImpl(it, MatchCenterMapper(TeaserMatchesMapper(matchMapper), commonMapper), LanguageMapper())
                .loadTournamentsWithMatches("2026-12-14", "en", "+01:00", MatchState.MATCH_LIVE)
        }
    }

    @Test
    fun tournamentsKeepOnlyMatchesWithBothTeams() {
        // getOrThrow rethrows any caught exception, so a load failure surfaces here with its own
        // cause.
        val data: MatchCenterData = load("match_center").getOrThrow()
        // liveMatchesCount is 1, matching the single live match m1.
        assertEquals(1, data.liveMatchesCount)
        // A tournament whose matches all lack a team still gets its header.
        assertEquals(listOf(listOf("m1"), emptyList()), data.tournaments.map { block -> block.matches.map { it.id } })

        // Tournament blocks keep their order: Serie A first, then the cup.
        val serieA = data.tournaments.first()
        assertEquals("Serie A TIM", serieA.tournament.tournamentName)
        assertEquals("sa-tag.png", serieA.tournament.tournamentLogo)
        assertEquals("Coppa Italia", data.tournaments[1].tournament.tournamentName)

        val match = serieA.matches.single()
        // The match is live and in its first half.
        assertEquals(MatchState.MATCH_LIVE, match.matchState)
        assertEquals(MatchStage.FIRST_HALF, match.matchStage)
        assertEquals(1_700_000_000_000L, match.startTime)
        // The current minute comes back as a string, not a number.
        assertEquals("37", match.currentMinute)
        // The tag's title and logo win over the team's own; without a tag the team's are shown.
        assertEquals(listOf("AC Milan", "milan-tag.png", "Inter", "inter.png"), listOf(
            match.homeTeamModel.team.name, match.homeTeamModel.team.logo,
            match.awayTeamModel.team.name, match.awayTeamModel.team.logo,
        ))
        assertEquals(2 to 1, match.homeTeamModel.goals to match.awayTeamModel.goals)
    }

    @Test
    fun noDataThrowsEmptyServerDataException() {
        // A null folder gives no data, and the load throws EmptyServerDataException.
        assertTrue(load(null).exceptionOrNull() is EmptyServerDataException)
    }

    @Test
    fun endedAndClosedShowAsEndedAndEveryDelayAsPostponed() {
        // mapMatchState is called directly here, without any load. Both final statuses show as
        // ended.
        assertEquals(MatchState.MATCH_ENDED, matchMapper.mapMatchState(MatchStatus.CLOSED))
        assertEquals(MatchState.MATCH_ENDED, matchMapper.mapMatchState(MatchStatus.ENDED))
        listOf(MatchStatus.START_DELAYED, MatchStatus.DELAYED, MatchStatus.POSTPONED).forEach {
            assertEquals(MatchState.MATCH_POSTPONED, matchMapper.mapMatchState(it))
        }
        // UNDEFINED falls back to not started.
        assertEquals(MatchState.MATCH_NOT_STARTED, matchMapper.mapMatchState(MatchStatus.UNDEFINED))
    }
}
