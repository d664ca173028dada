/*
 * Tournament-transfer use case that forwards the intent to the repository and returns the
 * repository's OperationResult. Each call makes a single suspend request rather than producing a
 * stream.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage

class ObserveTransfersUseCaseImpl(
    private val repository: TransfersRepository,
) : GetTournamentTransfers {

    override suspend fun execute(intent: TournamentsTransfersIntent): OperationResult<TransfersPage> =
        repository.getTournamentTransfers(intent)
}
