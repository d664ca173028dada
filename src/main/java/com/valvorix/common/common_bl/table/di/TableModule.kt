/*
 * Dagger module that wires the table feature. A TableRepositoryImpl is built from the season and
 * table network sources, the main settings source and ResultHandler, and each table interactor
 * wraps a repository. The provider methods are unscoped, so Dagger calls them on every request and
 * each interactor may receive its own repository instance.
 */
package com.valvorix.common.common_bl.table.di

import com.valvorix.common.common_bl.table.data.TableRepositoryImpl
import com.valvorix.common.common_bl.table.data.team.TeamTableRepositoryImpl
import com.valvorix.common.common_bl.table.data.tournament.TournamentTableRepositoryImpl
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class TableModule {

    @Provides
    fun provideTournamentTableInteractor(
        repository: TableRepository,
    ): GetTournamentTableInteractor {
        // TournamentTableRepositoryImpl implements the tournament interactor; it receives the
        // repository, not the network sources.
        return TournamentTableRepositoryImpl(repository)
    }

    @Provides
    fun provideTeamTableInteractor(
        repository: TableRepository,
    ): GetTeamTableInteractor {
        return TeamTableRepositoryImpl(repository)
    }

    @Provides
    fun provideTableRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tableNetworkSource: TableNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): TableRepository {
        // Named arguments keep each source matched to its parameter even if the constructor's
        // parameters are reordered.
        return TableRepositoryImpl(
            tableNetworkSource = tableNetworkSource,
            seasonNetworkSource = seasonNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }
}
