/*
 * Declares the suspend calls the broadcast tab's data layer offers: fetching broadcast updates for
 * a match from a cursor, and reloading the match's details, both reported through OperationResult.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel

interface BroadcastRepository {
    suspend fun getBroadcastUpdates(matchId: String, cursor: String): OperationResult<MatchBroadcastInfo>

    suspend fun reloadData(matchId: String): OperationResult<MatchDetailsModel>
}
