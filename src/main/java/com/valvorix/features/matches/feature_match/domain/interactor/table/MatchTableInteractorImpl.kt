/*
 * Fetches the ids of the teams in a match by delegating directly to the table repository.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.table

import com.valvorix.features.matches.feature_match.domain.repository.TableRepository

class MatchTableInteractorImpl(
    private val repository: TableRepository,
) : GetMatchTeamIdsInteractor {

    override suspend fun execute(matchId: String) = repository.loadMatchTeamIds(matchId)
}
