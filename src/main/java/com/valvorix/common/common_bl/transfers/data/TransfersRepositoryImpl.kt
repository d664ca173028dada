/*
 * Fetches transfer pages for a tournament or a team from the transfers network source. Each method
 * adds the current language to the caller's intent, makes one call inside the result handler, and
 * logs an error result before returning it. The two methods share no state.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TransfersRepositoryImpl(
    private val transfersNetworkSource: TransfersNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : TransfersRepository {

    /**
     * The intent is passed to the source unchanged; this class reads none of its fields.
     */
    override suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent): OperationResult<TransfersPage> {
        return resultHandler.handle {
            transfersNetworkSource.getTournamentTransfers(intent, settingsLocalSource.getLanguage())
        }.onError {
            Logger.logError(it)
        }
    }

    /**
     * Follows the same flow as the tournament method, with a team intent and the source's team
     * call.
     */
    override suspend fun getTeamTransfers(intent: TeamTransfersIntent): OperationResult<TransfersPage> {
        return resultHandler.handle {
            transfersNetworkSource.getTeamTransfers(intent, settingsLocalSource.getLanguage())
        }.onError {
            Logger.logError(it)
        }
    }
}
