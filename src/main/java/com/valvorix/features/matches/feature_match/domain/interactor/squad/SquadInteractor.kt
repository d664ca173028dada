/*
 * Contract to load a match's squad, returning the whole MatchDetailsModel wrapped in
 * OperationResult.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.squad

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MatchDetailsModel

interface SquadInteractor {
    suspend fun loadSquad(matchId: String): OperationResult<MatchDetailsModel>
}
