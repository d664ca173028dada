/*
 * Fetches a tournament's seasons, as tournament statistics, from the tournaments network source in
 * the current language, wrapped by the result handler.
 */
package com.valvorix.common.common_bl.tournaments.domen.impl

import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TournamentStatistics
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class TournamentsDomainInteractorImpl(
    private val tournamentsNetworkSource: TournamentsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : TournamentsDomainInteractor {

    /**
     * No onError is chained here, so a failure is not logged in this class. The result handler's
     * value is returned unchanged, and the language is read on each call.
     */
    override suspend fun getTournamentSeasons(tournamentId: String): OperationResult<TournamentStatistics> =
        resultHandler.handle {
            tournamentsNetworkSource.getTournamentSeasons(tournamentId, settingsLocalSource.getLanguage())
        }
}
