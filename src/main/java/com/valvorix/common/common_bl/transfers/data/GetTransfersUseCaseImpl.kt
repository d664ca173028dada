/*
 * Team-transfer use case that forwards the intent to the repository and returns its
 * OperationResult directly. Fetching, the sync value and error logging all live in
 * TransfersRepositoryImpl.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage

class GetTransfersUseCaseImpl(
    private val repository: TransfersRepository,
) : TeamTransfersInteractor {

    override suspend fun execute(intent: TeamTransfersIntent): OperationResult<TransfersPage> =
        repository.getTeamTransfers(intent)
}
