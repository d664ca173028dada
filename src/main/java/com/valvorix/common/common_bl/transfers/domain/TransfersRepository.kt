/*
 * Data-access contract behind both transfer use cases, with one suspend call per intent type and
 * each returning a single TransfersPage result. TransfersRepositoryImpl adds the sync value and
 * error logging.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage

interface TransfersRepository {

    suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent): OperationResult<TransfersPage>

    suspend fun getTeamTransfers(intent: TeamTransfersIntent): OperationResult<TransfersPage>
}
