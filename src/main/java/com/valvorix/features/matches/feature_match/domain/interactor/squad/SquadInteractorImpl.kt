/*
 * Loads a match squad by passing the match id straight to the squad repository, with no mapping of
 * its own.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.squad

import com.valvorix.features.matches.feature_match.domain.repository.SquadRepository

internal class SquadInteractorImpl(
    private val repository: SquadRepository,
) : SquadInteractor {

    override suspend fun loadSquad(matchId: String) = repository.loadData(matchId)
}
