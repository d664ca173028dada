/*
 * Loads standings tables over the network for a tournament, using the language stored in settings
 * as the locale. Each call is wrapped in the result handler, and any error is logged. Both public
 * methods end in the same tournament table network call.
 */
package com.valvorix.common.common_bl.table.data

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.handleError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TableRepositoryImpl(
    private val tableNetworkSource: TableNetworkSource,
    private val seasonNetworkSource: SeasonNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : TableRepository {

    override suspend fun loadTeamTable(
        teamId: String,
        season: String,
        tournamentId: String
    ): OperationResult<*> {
        // The network call runs inside resultHandler.handle, so its outcome comes back as an
        // OperationResult. handleError then receives the error for logging, and whatever
        // handleError returns goes to the caller.
        return resultHandler.handle {
            // Language is read from getLanguage() on every call, inside the handled block.
            tableNetworkSource.loadTableByTournamentId(
                tournamentId = tournamentId,
                locale = settingsLocalSource.getLanguage(),
                season = season
            )
        }.handleError {
            Logger.instance.logError(it)
        }
    }

    override suspend fun loadTournamentTable(tournamentId: String): OperationResult<*> {
        return resultHandler.handle {
            // This is the same call as loadTeamTable, except that the season is fixed to an empty
            // string instead of coming from the caller.
            tableNetworkSource.loadTableByTournamentId(
                tournamentId,
                locale = settingsLocalSource.getLanguage(),
                season = ""
            )
        }.handleError {
            Logger.instance.logError(it)
        }
    }


}
