/*
 * Contract for a match screen: a flow of MatchScreenState per match and season, plus the stored
 * notifications-description flag.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.match

import com.valvorix.features.matches.feature_match.domain.model.MatchScreenState
import kotlinx.coroutines.flow.Flow

interface MatchInteractor {

    fun observeMatch(matchId: String, seasonId: String): Flow<MatchScreenState>

    suspend fun isNeedShowMatchNotificationsDescription(): Boolean

    suspend fun setDontShowMatchNotificationsDescription()
}
