package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonsAndTournamentsInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class TeamsModule {

    @Provides
    fun provideGetTeamSeasonsAndTournamentsInteractor(
        seasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): GetTeamSeasonsAndTournamentsInteractor {
        return GetTeamSeasonsAndTournamentsInteractorImpl(
            seasonNetworkSource = seasonNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }
}
