/*
 * Contract for fetching one transfers page for a team from a TeamTransfersIntent.
 * GetTransfersUseCaseImpl implements it through the repository.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage

interface TeamTransfersInteractor {

    suspend fun execute(intent: TeamTransfersIntent): OperationResult<TransfersPage>
}
