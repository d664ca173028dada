package com.valvorix.features.tags.feature_tag_table.data.repository

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_table.domain.repository.TableRepository

/**
 * Table repository backed by the network sources, with the settings source providing the language
 * sent with season requests.
 */
class TableRepositoryImpl(
    private val tableNetworkSource: TableNetworkSource,
    private val seasonNetworkSource: SeasonNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : TableRepository {

    /**
     * Failures are logged through doOnError before the handled result is returned to the caller.
     */
    override suspend fun loadTournamentSeasons(tournamentId: String) =
        resultHandler.handle {
            // The tournament id is passed both as the tag id and as the tournament id.
            seasonNetworkSource.getTournamentSeasons(
                tournamentId,
                tournamentId,
                settingsLocalSource.getLanguage(),
            )
        }.doOnError { Logger.error(it) }
}
