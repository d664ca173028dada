/*
 * Declares the match tab's repository: match details looked up by match and season id, a read of
 * the notifications-description flag, and a no-argument setter that only turns it off.
 */
package com.valvorix.features.matches.feature_match.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MatchDetailsModel

interface MatchRepository {

    suspend fun getMatchDetails(matchId: String, seasonId: String): OperationResult<MatchDetailsModel>

    suspend fun isNeedShowMatchNotificationsDescription(): Boolean

    suspend fun setDontShowMatchNotificationsDescription()
}
