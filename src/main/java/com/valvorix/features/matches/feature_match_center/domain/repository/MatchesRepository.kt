/*
 * Declares a suspending load of MatchCenterData for an id, a query text and an optional match
 * state, wrapped in OperationResult.
 */
package com.valvorix.features.matches.feature_match_center.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData

interface MatchesRepository {
    suspend fun loadMatches(id: String, query: String, matchState: MatchState?): OperationResult<MatchCenterData>
}
