/*
 * Polls a repository for a match's live broadcast and republishes each result through one shared
 * flow, which subscribers filter by match id. getBroadcastUpdates never returns on its own, so it
 * needs its own coroutine and ends only on cancellation. Cursor state stays in a field between
 * iterations.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.broadcast

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

class BroadcastLiveInteractorImpl(
    private val broadcastRepository: BroadcastRepository,
    private val dispatcherProvider: DispatcherProvider
) : BroadcastLiveInteractor {
    private var lastCursor: String? = null
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * states emitted while nobody collects are lost, so subscribe before polling starts.
     */
    private val updates = MutableSharedFlow<BroadcastState>()
    override suspend fun getBroadcastUpdates(matchId: String, cursor: String?) {
        lastCursor = cursor
        // Polls every 15 seconds; skips the request while no cursor is known
        while (true) {
            delay(15000)
            // A missing cursor jumps back to the delay, so the next check comes another 15 seconds
            // later.
            val cursor = lastCursor ?: continue
            when (val response = broadcastRepository.getBroadcastUpdates(matchId, cursor)) {
                is OperationResult.Success -> {
                    // The returned title becomes the cursor for the next request and also the
                    // broadcastFeed value below.
                    lastCursor = response.data.title
                    updates.emit(
                        BroadcastState(
                            matchId = matchId,
                            broadcastFeed = response.data.title,
                            broadcastBlocks = response.data.items,
                            broadcastContentRefs = response.data.broadcast
                        )
                    )
                }

                is OperationResult.Failure -> {
                    // A failure keeps the old cursor, so the next poll retries with it.
                    updates.emit(
                        BroadcastState(matchId = matchId, error = response.error)
                    )
                }
            }
        }
    }

    override suspend fun subscribeToLiveBroadcast(matchId: String): Flow<BroadcastState> =
        updates.asSharedFlow().filter { it.matchId == matchId }.flowOn(
            dispatcherProvider.getIoDispatcher()
        )
}
