/*
 * Fetches a team's seasons with their tournaments from the season network source in the current
 * language. The call goes through the result handler, and an error result is logged before it is
 * returned.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonTournament
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * A team's seasons, each with the tournaments the team played in it, in the order the server gives.
 */
internal class GetTeamSeasonsAndTournamentsInteractorImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetTeamSeasonsAndTournamentsInteractor {

    override suspend fun getTeamSeasonsAndTournaments(
        teamId: String
    ): OperationResult<Map<String, List<SeasonTournament>>> {
        // The map from the source is returned as is, with no sorting or filtering. The explicit
        // type argument fixes handle's result to the map type this method declares.
        return resultHandler.handle<Map<String, List<SeasonTournament>>> {
            seasonNetworkSource.getSeasonsAndTournaments(teamId, settingsLocalSource.getLanguage())
        }.onError {
            Logger.logError(it)
        }
    }
}
