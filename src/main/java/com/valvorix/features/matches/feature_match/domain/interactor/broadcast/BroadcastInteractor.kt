/*
 * Contract for one match's broadcast as a flow of BroadcastState, plus a stored flag for showing
 * the match notifications description.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.broadcast

import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import kotlinx.coroutines.flow.Flow

interface BroadcastInteractor {

    fun getBroadcast(matchId: String): Flow<BroadcastState>

    suspend fun isNeedShowMatchNotificationsDescription(): Boolean

    suspend fun setDontShowMatchNotificationsDescription()
}
