/*
 * Serves the seasons lookup for a tournament by passing the given tournament id straight to the
 * table repository and returning its result.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament

import com.valvorix.features.tags.feature_tag_table.domain.repository.TableRepository

class TournamentTableInteractorImpl(
    private val repository: TableRepository,
) : TournamentSeasonsInteractor {
    override suspend fun loadTournamentSeasons(tournamentId: String) = repository.loadTournamentSeasons(tournamentId)
}
