/*
 * Declares suspending tournament loads, each taking a language code: the short list for an id,
 * recommended tournaments, participants and seasons.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.TournamentStatistics
import com.valvorix.common.common_models.domain.tournament.Tournament
import com.valvorix.common.common_models.domain.tournament.TournamentSquad
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments

interface TournamentsNetworkSource {
    suspend fun getShortTournamentListByCountryId(id: String, languageCode: String): List<Tournament>

    suspend fun getRecommendedTournaments(languageCode: String): RecommendedTournaments

    /**
     * Participants come back as one TournamentSquad.
     */
    suspend fun getTournamentParticipants(tournamentId: String, languageCode: String): TournamentSquad

    /**
     * Seasons come back as TournamentStatistics, not as a list of seasons.
     */
    suspend fun getTournamentSeasons(tournamentId: String, languageCode: String): TournamentStatistics
}
