/*
 * Checks SeasonNetworkSourceImpl's four reads: a team's seasons, tournaments grouped by season,
 * roster years and a match's season. load builds the source with a SeasonMapper and runs the
 * chosen suspend call under runCatching. The team-season case runs twice on the same data with
 * only isSubscribed changed. That shows the filtering of tournaments and seasons depends on that
 * flag.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.models.TeamPreferences
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A team's seasons, season groups and roster years and a match's season, loaded from the stand-in
 * backend.
 */
class SeasonNetworkSourceTest {

    private fun <T> load(folder: String?, call: suspend SeasonNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching { SeasonNetworkSourceImpl(it, SeasonMapper()).call() }
    }

    /**
     * Only isSubscribed varies between the preferences the tests build; every other field is
     * fixed.
     */
    private fun preferences(isSubscribed: Boolean) = TeamPreferences(
        teamId = "m", hasStats = true, isFavorite = false, hasNotifications = false, isSubscribed = isSubscribed, isHidden = false,
    )

    @Test
    fun hiddenTournamentsAreShownOnlyToSubscribersAndEmptySeasonsLeftOut() {
        val seasons = load("seasons") { getTeamSeasons(preferences(isSubscribed = false), "football") }.getOrThrow()
        // When not subscribed, only season s24 comes back and it holds just t1. The season seen
        // below with subscription is missing, since all of its tournaments were dropped.
        assertEquals(listOf("s24"), seasons.map { it.id })
        assertEquals(listOf(SeasonTournament("t1", "Serie A TIM")), seasons.single().tournaments)

        val subscribed = load("seasons") { getTeamSeasons(preferences(isSubscribed = true), "football") }.getOrThrow()
        // When subscribed, the second season with "Fr" appears and the first season gains
        // "Friendlies". So the entries dropped above come back once the flag is set.
        assertEquals(listOf(listOf("Serie A TIM", "Friendlies"), listOf("Fr")), subscribed.map { s -> s.tournaments.map { it.name } })
    }

    @Test
    fun tournamentsAreGroupedBySeasonKeyWithoutEmptyKeysOrGroups() {
        // Only key "2024" is expected, so any other key in the response must be left out, along
        // with groups that would hold no tournaments.
        val groups = load("seasons") { getSeasonsAndTournaments("m", "en") }.getOrThrow()
        assertEquals(
            linkedMapOf("2024" to listOf(SeasonTournament("t1", "A"), SeasonTournament("t3", "Coppa Italia"))),
            groups,
        )
    }

    @Test
    fun rosterYearsAndMatchSeasonAreReadAndMissingDataFails() {
        assertEquals(listOf(RosterYear("2024/25", "2024", "y24")), load("seasons") { getRosterYears("m") }.getOrThrow())
        // loadMatchSeason returns an OperationResult rather than throwing, so the whole Success is
        // compared.
        assertEquals(OperationResult.Success("2024/25"), load("seasons") { loadMatchSeason("x") }.getOrThrow())
        assertTrue(load(null) { getRosterYears("m") }.exceptionOrNull() is EmptyServerDataException)
        // Both getRosterYears and getTeamSeasons throw on no data, whatever the subscription flag.
        assertTrue(load(null) { getTeamSeasons(preferences(isSubscribed = true), "football") }.exceptionOrNull() is EmptyServerDataException)
    }
}
