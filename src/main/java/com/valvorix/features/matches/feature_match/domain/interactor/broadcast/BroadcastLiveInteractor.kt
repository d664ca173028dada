/*
 * Contract for a live broadcast: an update request that takes an optional cursor and returns
 * nothing, and a flow of BroadcastState.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.broadcast

import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import kotlinx.coroutines.flow.Flow

interface BroadcastLiveInteractor {
    suspend fun getBroadcastUpdates(matchId: String, cursor: String?)

    suspend fun subscribeToLiveBroadcast(matchId: String): Flow<BroadcastState>
}
