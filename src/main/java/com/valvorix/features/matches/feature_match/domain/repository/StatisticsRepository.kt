/*
 * Declares the statistics tab's suspend reload of a match's details by match id, wrapped in
 * OperationResult.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MatchDetailsModel

interface StatisticsRepository {
    suspend fun reloadData(matchId: String): OperationResult<MatchDetailsModel>
}
