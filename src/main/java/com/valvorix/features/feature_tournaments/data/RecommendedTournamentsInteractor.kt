/*
 * Passes the recommended-tournaments request straight to TournamentsRepository and returns its
 * result unchanged, serving GetRecommendedInteractor callers.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

internal class RecommendedTournamentsInteractor(
    private val repository: TournamentsRepository
) : GetRecommendedInteractor {

    override suspend fun getRecommendedTournaments() =
        repository.getRecommendedTournaments()
}
