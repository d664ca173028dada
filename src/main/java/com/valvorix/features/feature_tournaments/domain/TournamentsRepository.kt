/*
 * Source behind both tournament interactors. The component builds one from main settings, the
 * tournaments network source and the result handler, and each call returns its outcome as an
 * OperationResult.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournament.Tournament
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments

interface TournamentsRepository {

    suspend fun getShortTournamentListByCountryId(id: String): OperationResult<List<Tournament>>

    suspend fun getRecommendedTournaments(): OperationResult<RecommendedTournaments>
}
