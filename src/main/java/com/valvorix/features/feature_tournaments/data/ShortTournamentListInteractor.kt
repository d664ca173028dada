/*
 * Forwards a country id unchanged to TournamentsRepository for its short tournament list and
 * returns the repository's result as is, implementing GetShortTournamentListByCountryIdInteractor.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

internal class ShortTournamentListInteractor(
    private val repository: TournamentsRepository
) : GetShortTournamentListByCountryIdInteractor {

    override suspend fun getShortTournamentListByCountryId(id: String) =
        repository.getShortTournamentListByCountryId(id)
}
