/*
 * Converts tournament query results into domain tournament models, recommendations and season
 * statistics. Every tournament, from the country list or any of the three recommendation lists,
 * passes through mapTournament, so a null tournament fragment is skipped wherever it appears.
 * mapStatistics works separately and turns season data into TournamentSeason values of id and
 * year.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toIconUrl
import com.valvorix.common.common_models.domain.season.TournamentSeason
import com.valvorix.common.common_models.domain.statistics.TournamentStatistics
import com.valvorix.common.common_models.domain.tournaments.CommonTournamentModel
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.GetTournamentStatisticsQuery
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment

class TournamentMapper {
    fun mapTournaments(
        tournaments: List<GetShortTournamentListByCountryIdQuery.Item>
    ) = tournaments.mapNotNull { mapTournament(it.tournament?.tagTournamentInfoFragment) }

    fun mapRecommendations(
        recommendation: GetTournamentsRecommendationsQuery.Recommendation
    ): RecommendedTournaments {
        // Each of the three recommendation lists is mapped on its own, and a missing list becomes
        // empty rather than failing the whole result.
        val best = recommendation.bestTournaments?.mapNotNull { mapTournament(it.tagTournamentInfoFragment) }.orEmpty()
        val unique = recommendation.uniqueTournaments?.mapNotNull { mapTournament(it.tagTournamentInfoFragment) }.orEmpty()
        val competitions = recommendation.tournamentsFromFavoriteCountries
            ?.mapNotNull { mapTournament(it.tagTournamentInfoFragment) }
            .orEmpty()
        return RecommendedTournaments(
            bestTournaments = best,
            uniqueTournaments = unique,
            tournamentsFromFavoriteCountries = competitions
        )
    }

    /**
     * Returns null when statistics is null and also when its seasons list is missing, because the
     * return inside the let leaves the whole function. A missing current season only leaves
     * currentSeason null, and null season entries are skipped.
     */
    fun mapStatistics(statistics: GetTournamentStatisticsQuery.Statistics?): TournamentStatistics? {
        return statistics?.let {
            TournamentStatistics(
                currentSeason = it.season?.let { season ->
                    TournamentSeason(
                        id = season.id,
                        name = season.year
                    )
                },
                seasons = it.seasons?.mapNotNull { season ->
                    season?.let { s ->
                        TournamentSeason(
                            id = s.id,
                            name = s.year
                        )
                    }
                } ?: return null
            )
        }
    }

    /**
     * The tournament's hru becomes tagId, and a missing hru or title gives an empty string. The
     * logo url goes through toIconUrl even when it is null.
     */
    private fun mapTournament(tournament: TagTournamentInfoFragment?): CommonTournamentModel? {
        return tournament?.let { t ->
            CommonTournamentModel(
                id = t.id,
                tagId = t.hru.orEmpty(),
                name = t.title?.defaultValue.orEmpty(),
                icon = t.logo?.url.toIconUrl(),
            )
        }
    }

}
