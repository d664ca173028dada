/*
 * Returns up to ten transfers for a tournament, sorted by descending price, and keeps each
 * successful result in an in-memory map keyed by tournament id. Later calls for the same
 * tournament are answered from that map. A first call builds its request from the first entry of
 * the given transfer windows, or from transfersUtil defaults when the list is empty. Once a
 * tournament is cached, a different latestTransferWindows argument has no effect for it.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_models.domain.transfers.TransferWindowInfo
import com.valvorix.common.common_bl.transfers.domain.GetLatestTopTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.common.common_utils.result_api.mapResult
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.util.TransfersUtil
import java.util.concurrent.ConcurrentHashMap

internal class GetLatestTopTransfersByTournamentInteractorImpl(
    private val getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
    private val transfersUtil: TransfersUtil,
) : GetLatestTopTransfersInteractor {

    // Loaded transfers per tournament id
    private var cachedTransfers: MutableMap<String, List<TransferCardModel>> = ConcurrentHashMap()

    override suspend fun getLatestTopTransfers(
        tournamentId: String,
        latestTransferWindows: List<TransferWindowInfo>,
    ): OperationResult<List<TransferCardModel>> {
        // A hit is wrapped with success and returned without a request. An empty cached list still
        // counts as a hit, since only a missing key gives null and falls through to the fetch.
        return cachedTransfers[tournamentId]
            ?.let {
                success(it)
            } ?: getTournamentTransfers(
            tournamentId = tournamentId,
            latestTransferWindows = latestTransferWindows,
        )
    }

    private suspend fun getTournamentTransfers(
        tournamentId: String,
        latestTransferWindows: List<TransferWindowInfo>,
    ): OperationResult<List<TransferCardModel>> {
        // Only the first entry is treated as the latest window; window and type each fall back
        // separately to the defaults.
        val latestWindow = latestTransferWindows.firstOrNull()
        val window = latestWindow?.window ?: transfersUtil.defaultWindow
        val type = latestWindow?.type ?: transfersUtil.defaultType

        // The cache is written in doOnSuccess, so a failed response stores nothing and the next
        // call fetches again.
        return getTournamentTransfersInteractor.execute(
            request = TransfersRequest(
                id = tournamentId,
                limit = TRANSFERS_LIMIT_COUNT,
                offset = 1,
                sort = TransfersSortType.DESC_PRICE,
                window = window,
                type = type,
                direction = TransfersDirection.ALL,
                directions = emptyList()
            )
        ).mapResult { data ->
            data.transfers
        }.doOnSuccess { transfers ->
            cachedTransfers[tournamentId] = transfers
        }
    }

    companion object {
        /**
         * The most transfers requested per tournament, and therefore the most cached per
         * tournament.
         */
        private const val TRANSFERS_LIMIT_COUNT = 10
    }
}
