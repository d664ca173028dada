/*
 * Exercises MatchesNetworkSourceImpl with a TeaserMatchesMapper over StandInApollo, covering two
 * calls: a team's teaser matches and the popular short teasers. Each call runs inside runCatching,
 * so tests read a Result. The "teasers_empty" folder and null cover the two empty cases.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.BettingOddsModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.source.impl.MatchesNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Match teasers of a team and the popular matches, loaded from the stand-in backend.
 */
class MatchesNetworkSourceTest {

    /**
     * The call is an extension on MatchesNetworkSource, so tests name its methods directly.
     */
    private fun <T> load(folder: String?, call: suspend MatchesNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching {
            MatchesNetworkSourceImpl(it, LanguageMapper(), TeaserMatchesMapper(NetworkMatchMapper(CommonMapper()))).call()
        }
    }

    @Test
    fun teamTeaserRunsFromPastToComingMatchesWithoutIncompleteOnes() {
        val matches = load("teasers") { getTeamTeaserMatches("milan", "en") }.getOrThrow()
        // m3 has no away team and is left out, as is the null past match.
        assertEquals(listOf("m1", "m2", "m4"), matches.map { it.id })
        // Only the first two matches are checked: m1 has ended, and m2 is live in its second half.
        assertEquals(
            listOf(MatchState.MATCH_ENDED to MatchStage.ENDED, MatchState.MATCH_LIVE to MatchStage.SECOND_HALF),
            matches.take(2).map { it.matchState to it.matchStage },
        )
        // Odds without all three prices are not shown.
        assertEquals(listOf(BettingOddsModel("b1", "Book", 1.5f, 5.0f, 3.2f)), matches.first().bettingOdds)
        assertTrue(matches.first().userSubscribed)
    }

    @Test
    fun popularMatchesAreShortTeasers() {
        val matches = load("teasers") { getPopularShortTeaserMatches("en") }.getOrThrow()
        // Exactly one popular match, p1, is returned, with its two team names.
        assertEquals(listOf("p1" to ("Milan" to "Inter")), matches.map { it.id to (it.homeTeamModel.team.name to it.awayTeamModel.team.name) })
    }

    @Test
    fun noPopularMatchOrNoDataThrowsEmptyServerDataException() {
        // An empty popular list is treated like no data and throws EmptyServerDataException.
        assertTrue(load("teasers_empty") { getPopularShortTeaserMatches("en") }.exceptionOrNull() is EmptyServerDataException)
        // With no data at all, the team teaser call throws the same exception.
        assertTrue(load(null) { getTeamTeaserMatches("milan", "en") }.exceptionOrNull() is EmptyServerDataException)
    }
}
