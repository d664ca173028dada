/*
 * Suspending contract for recommended tournaments; the component builds it from
 * TournamentsRepository through provideGetTournamentsUseCase.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments

interface GetRecommendedInteractor {

    suspend fun getRecommendedTournaments(): OperationResult<RecommendedTournaments>
}
