/*
 * Dagger module that turns the network sources, the main settings source and ResultHandler into
 * the teams domain interactors. Every provider is unscoped, builds a new implementation per
 * request, and passes arguments to the constructors by name. The player rank lookups share
 * GetPlayersRankStatInteractorImpl, set up through perGame. The team statistics use their own
 * implementations and take no season source.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider
import com.valvorix.common.common_bl.teams.domain.impl.GetPlayersRankStatInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetSeasonPlayersRankStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonsAndTournamentsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamPerGameStatsUseCaseImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamStatsListProviderImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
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

    /**
     * Takes both the statistics and season sources, unlike the team providers below, and hands
     * them to the implementation unchanged.
     */
    @Provides
    fun provideGetSeasonPlayersRankStatsInteractor(
        statisticsNetworkSource: TagStatisticsNetworkSource,
        seasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): GetSeasonPlayersRankStatsInteractor =
        GetSeasonPlayersRankStatsInteractorImpl(
            statisticsNetworkSource = statisticsNetworkSource,
            seasonNetworkSource = seasonNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )

    /**
     * With perGame false this instance serves the plain rankings. The same class with true serves
     * the per-game interface below, so that class must implement both interfaces.
     */
    @Provides
    fun provideGetPlayersRankStatInteractor(
        statisticsNetworkSource: TagStatisticsNetworkSource,
        seasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): GetPlayersRankStatInteractor =
        GetPlayersRankStatInteractorImpl(
            statisticsNetworkSource = statisticsNetworkSource,
            seasonNetworkSource = seasonNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
            perGame = false,
        )

    /**
     * Identical to the provider above except that perGame is true. Removing either interface from
     * the shared class breaks one of these two providers.
     */
    @Provides
    fun provideGetPlayersPerGameRankStatInteractor(
        statisticsNetworkSource: TagStatisticsNetworkSource,
        seasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): GetPlayersPerGameRankStatInteractor =
        GetPlayersRankStatInteractorImpl(
            statisticsNetworkSource = statisticsNetworkSource,
            seasonNetworkSource = seasonNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
            perGame = true,
        )

    /**
     * The team statistics providers take no season source; the caller passes the season id with
     * each query.
     */
    @Provides
    fun provideTeamStatsListProvider(
        statisticsNetworkSource: TagStatisticsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): TeamStatsListProvider {
        // A new instance is built per request, so callers never share one object.
        return TeamStatsListProviderImpl(
            statisticsNetworkSource = statisticsNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * Has the same dependencies as the list provider; the season id and a single attribute arrive
     * with each call instead.
     */
    @Provides
    fun provideTeamPerGameStatsUseCase(
        statisticsNetworkSource: TagStatisticsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): TeamPerGameStatsUseCase {
        return TeamPerGameStatsUseCaseImpl(
            statisticsNetworkSource = statisticsNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }
}
