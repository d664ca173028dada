/*
 * Checks TournamentsNetworkSourceImpl's reads: the tournaments of a country, the recommended
 * lists, a tournament's participants and its seasons. load builds the source with its mappers and
 * runs the chosen suspend call under runCatching. The reads share the "tournaments" folder, so one
 * data set answers every query except the two cases with no seasons.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.transfers.TransferTeam
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TournamentMapper
import com.valvorix.core.core_network.mapper.TournamentSquadMapper
import com.valvorix.core.core_network.source.impl.TournamentsNetworkSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The tournaments page's lists and the transfers page's participants and seasons, loaded from the
 * stand-in backend.
 */
class TournamentsNetworkSourceTest {

    private fun <T> load(folder: String?, call: suspend TournamentsNetworkSource.() -> T) = StandInApollo.run(folder) {
        runCatching { TournamentsNetworkSourceImpl(it, TournamentMapper(), TournamentSquadMapper(), LanguageMapper()).call() }
    }

    /**
     * serieA is expected in both the country list and the favorite-countries list, so both paths
     * must map to the same model.
     */
    private val serieA = CommonTournamentModel(id = "t1", tagId = "serie-a", name = "Serie A", icon = "serie-a.png")

    @Test
    fun countryListAndRecommendationsLeaveOutTournamentsWithoutATag() {
        assertEquals(listOf(serieA), load("tournaments") { getShortTournamentListByCountryId("IT", "en") }.getOrThrow())
        val recommended = load("tournaments") { getRecommendedTournaments("en") }.getOrThrow()
        assertEquals(listOf("Champions League"), recommended.bestTournaments.map { it.name })
        // uniqueTournaments comes back empty for this data while the other two lists do not.
        assertEquals(emptyList<CommonTournamentModel>(), recommended.uniqueTournaments)
        assertEquals(listOf(serieA), recommended.tournamentsFromFavoriteCountries)
    }

    @Test
    fun participantsAreKeptOnceWithTheLastTitleAndListedByNumericYear() {
        val squad = load("tournaments") { getTournamentParticipants("t1", "en") }.getOrThrow()
        // teamsById keeps one TransferTeam per id, with title, logo and tag id filled in.
        assertEquals(TransferTeam(id = "m", title = "AC Milan", logo = "m.png", tagId = "tag-m"), squad.teamsById["m"])
        // Three distinct team ids remain however often a team appears across seasons.
        assertEquals(setOf("m", "i", "j"), squad.teamsById.keys)
        // teamIdsByYear uses Int keys, so years are read as numbers. A team in several seasons,
        // like "m", is listed under each year.
        assertEquals(mapOf(2023 to listOf("m", "i"), 2024 to listOf("m")), squad.teamIdsByYear)
    }

    @Test
    fun seasonsNeedTheSeasonListAndSkipEmptyEntries() {
        val statistics = load("tournaments") { getTournamentSeasons("t1", "en") }.getOrThrow()
        // currentSeason is nullable, so the safe call makes the check fail rather than crash when
        // it is missing.
        assertEquals("s24", statistics.currentSeason?.id)
        assertEquals(listOf("2023/24", "2024/25"), statistics.seasons.map { it.name })
        // Both a response without a season list and no data at all make getTournamentSeasons throw
        // EmptyServerDataException.
        listOf("tournaments_no_seasons", null).forEach { folder ->
            assertTrue(load(folder) { getTournamentSeasons("t1", "en") }.exceptionOrNull() is EmptyServerDataException)
        }
    }
}
