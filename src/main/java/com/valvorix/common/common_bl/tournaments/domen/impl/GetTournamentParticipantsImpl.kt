/*
 * Fetches a tournament's participants from the tournaments network source in the current language,
 * wrapped by the result handler.
 */
package com.valvorix.common.common_bl.tournaments.domen.impl

import com.valvorix.common.common_bl.tournaments.domen.GetTournamentParticipants
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class GetTournamentParticipantsImpl(
    private val tournamentsNetworkSource: TournamentsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetTournamentParticipants {

    /**
     * No onError is chained here, so a failure is not logged in this class. The handler's result
     * goes straight back to the caller, which has to do any error reporting.
     */
    override suspend fun execute(tournamentId: String): OperationResult<TournamentParticipantsData> =
        resultHandler.handle {
            tournamentsNetworkSource.getTournamentParticipants(tournamentId, settingsLocalSource.getLanguage())
        }
}
