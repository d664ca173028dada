/*
 * Builds MatchNetworkSourceImpl on a MatchMapper put together from its sub-mappers, and loads "m1"
 * with "t1" and "en" from three folders. The folders hold a complete match, a match decided on
 * penalties, and a match missing a team name. loadFullMatchInfo reports problems as
 * OperationResult.Failure, so each test casts the result to Success or Failure.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The match page's details (teams and score, stadium, referees, head-to-head), loaded from the
 * stand-in backend.
 */
class MatchNetworkSourceTest {

    /**
     * The folder is non-null because every case here reads a named folder.
     */
    private fun load(folder: String) = StandInApollo.run(folder) {
        val common = CommonMapper()
        val helper = NetworkMatchMapper(common)
        val teasers = TeaserMatchesMapper(helper)
        // MatchMapper takes eight collaborators. The shared CommonMapper, NetworkMatchMapper and
        // TeaserMatchesMapper are each passed to several of them.
        val matchMapper = MatchMapper(
            helper, teasers, MatchLineUpMapper(common), StatisticsMapper(), MatchEventsMapper(common), common,
            TournamentTableMapper(helper, teasers), TagMapper(),
        )
        MatchNetworkSourceImpl(it, matchMapper, LanguageMapper()).loadFullMatchInfo("m1", "t1", "en")
    }

    @Test
    fun theMatchPageShowsTeamsStadiumRefereesAndHeadToHead() {
        // The cast checks only that the result is a Success, not its type argument; a Failure
        // would throw ClassCastException.
        val match = (load("match_page") as OperationResult.Success<MatchDetailsModel>).data
        assertEquals(MatchState.MATCH_ENDED, match.matchState)
        assertEquals(1_700_000_000_000L, match.startTimestamp)
        // homeTeam and awayTeam are nullable, and !! turns a missing team into a test failure.
        assertEquals(listOf("AC Milan" to 2, "Inter" to 1), listOf(match.homeTeam!!, match.awayTeam!!).map { it.team.name to it.goals })
        assertEquals("Stadio Giuseppe Meazza", match.venue?.name)
        // The main referee and the fourth official have their own places; the others are listed after them.
        assertEquals(listOf("r1", "r2"), listOf(match.homeScore?.id, match.awayScore?.id))
        // Only one extra official remains after the two referees asserted above.
        assertEquals(listOf("Video Ref"), match.extraEvents?.map { it.name })
        assertEquals(listOf(3, 1, 2), listOf(match.homeRank, match.matchNumber, match.awayRank))
    }

    @Test
    fun aShootoutDecidedByAnOddKickShowsTheDecidingKick() {
        val match = (load("match_penalties") as OperationResult.Success<MatchDetailsModel>).data
        // Kicks are paired home with away. The last pair has only a home kick, so its away id is
        // an empty string.
        assertEquals(listOf("p1" to "p2", "p3" to ""), match.penalties.map { it.homeModel.id to it.awayModel.id })
    }

    @Test
    fun aMatchWithoutBothTeamNamesIsNotShown() {
        // A match that lacks either team name gives a Failure with EmptyServerDataException, not a
        // Success with partial teams.
        val result = load("match_page_incomplete")
        assertTrue((result as OperationResult.Failure).exception is EmptyServerDataException)
    }
}
