package com.valvorix.features.feature_tournaments.data

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

/**
 * Every request sends the stored app language as its language code.
 */
internal class TournamentsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val tournamentsNetworkSource: TournamentsNetworkSource,
    private val resultHandler: ResultHandler
) : TournamentsRepository {

    /**
     * Reading the language happens inside handle, so a failing settings read goes through the
     * same result handling as a network failure.
     */
    override suspend fun getShortTournamentListByCountryId(
        id: String
    ) = resultHandler.handle {
        val language = settingsLocalSource.getLanguage()
        tournamentsNetworkSource.getShortTournamentListByCountryId(
            id = id,
            languageCode = language
        )
    }

    override suspend fun getRecommendedTournaments() = resultHandler.handle {
        val language = settingsLocalSource.getLanguage()
        tournamentsNetworkSource.getRecommendedTournaments(
            languageCode = language
        )
    }
}
