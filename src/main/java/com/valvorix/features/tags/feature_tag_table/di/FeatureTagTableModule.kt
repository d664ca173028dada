/*
 * Wires the tag table feature's objects for Dagger: the repository over the network and settings
 * sources, the seasons interactor on top of it, the state reducer with its mappers, and the
 * analytics interactor. Every provider is scoped to FeatureTagTableScope, so each component holds
 * one instance of each object. Network sources, settings, ResourceManager, ResultHandler and
 * AnalyticsTracker are not provided here and must come from the component's other bindings.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageSelector
import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_table.data.repository.TableRepositoryImpl
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractorImpl
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentTableInteractorImpl
import com.valvorix.features.tags.feature_tag_table.domain.repository.TableRepository
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TagTableStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class FeatureTagTableModule {

    /**
     * The interactor receives the same scoped TableRepository that provideTableRepository builds,
     * so it reaches the network through that single instance.
     */
    @Provides
    @FeatureTagTableScope
    fun provideTournamentInteractor(repository: TableRepository): TournamentSeasonsInteractor {
        return TournamentTableInteractorImpl(
            repository = repository,
        )
    }

    @Provides
    @FeatureTagTableScope
    fun provideTableFiltersUIMapper(resourceManager: ResourceManager): TableFiltersUIMapper {
        return TableFiltersUIMapper(resourceManager = resourceManager)
    }

    /**
     * Binds TableRepositoryImpl to the TableRepository interface that the rest of the feature asks
     * for.
     */
    @Provides
    @FeatureTagTableScope
    fun provideTableRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tableNetworkSource: TableNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): TableRepository {
        return TableRepositoryImpl(
            seasonNetworkSource = seasonNetworkSource,
            tableNetworkSource = tableNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }

    @Provides
    @FeatureTagTableScope
    fun provideTableTeamFilterMapper(): TableTeamFilterMapper {
        return TableTeamFilterMapper()
    }

    /**
     * Combines the content creator, TableTeamFilterMapper and TableStageSelector provided in this
     * module. The arguments are matched by name in the call, so for example teamTableStageFinder
     * receives the team filter mapper.
     */
    @Provides
    @FeatureTagTableScope
    fun provideTagTableStateReducer(
        uiMapper: TableContentCreator,
        teamTableStageFinder: TableTeamFilterMapper,
        tournamentTableStageFinder: TableStageSelector,
    ): TagTableStateReducer {
        return TagTableStateReducer(
            tableUIMapper = uiMapper,
            teamTableStageFinder = teamTableStageFinder,
            tournamentTableStageFinder = tournamentTableStageFinder,
        )
    }

    /**
     * TableContentCreator depends on the filters mapper, which in turn needs ResourceManager, so
     * the reducer's chain of dependencies ends at provideTableFiltersUIMapper.
     */
    @Provides
    @FeatureTagTableScope
    fun provideTableContentCreator(
        filtersUIMapper: TableFiltersUIMapper,
    ): TableContentCreator {
        return TableContentCreator(
            filtersMapper = filtersUIMapper
        )
    }

    /**
     * The analytics interactor only wraps the tracker and keeps no other state.
     */
    @Provides
    @FeatureTagTableScope
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): AnalyticsInteractor {
        return TableAnalyticsInteractorImpl(
            analytics = analytics,
        )
    }

    @Provides
    @FeatureTagTableScope
    fun provideTableStageSelector(): TableStageSelector {
        return TableStageSelector()
    }
}
