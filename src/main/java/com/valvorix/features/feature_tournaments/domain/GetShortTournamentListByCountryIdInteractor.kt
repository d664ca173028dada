/*
 * Suspending lookup of a country's short tournament list, provided by
 * provideObserveTournamentsUseCase over the shared repository.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournament.Tournament

interface GetShortTournamentListByCountryIdInteractor {

    suspend fun getShortTournamentListByCountryId(id: String): OperationResult<List<Tournament>>
}
