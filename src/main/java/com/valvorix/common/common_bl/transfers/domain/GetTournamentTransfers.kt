/*
 * Contract for fetching one transfers page for tournaments from a TournamentsTransfersIntent.
 * ObserveTransfersUseCaseImpl implements it through the repository.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage

interface GetTournamentTransfers {

    suspend fun execute(intent: TournamentsTransfersIntent): OperationResult<TransfersPage>
}
