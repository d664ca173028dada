/*
 * Loads a tournament's season categories by id, suspending, and wraps the outcome in
 * OperationResult.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonCategory

interface TournamentSeasonsInteractor {
    suspend fun loadTournamentSeasons(tournamentId: String): OperationResult<List<SeasonCategory>>
}
