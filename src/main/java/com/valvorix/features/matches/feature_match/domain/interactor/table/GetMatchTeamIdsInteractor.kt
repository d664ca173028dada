/*
 * Contract to load the team ids of one match as a MatchTeamIdsModel wrapped in OperationResult.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.table

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel

interface GetMatchTeamIdsInteractor {
    /**
     * Keyed by match id.
     */
    suspend fun execute(matchId: String): OperationResult<MatchTeamIdsModel>
}
