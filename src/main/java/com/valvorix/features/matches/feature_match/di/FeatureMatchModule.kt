/*
 * Binds the match feature's repository and interactor interfaces to concrete classes, and builds
 * the screen reducers and mappers. Data moves upward: network sources and MainSettingsDataSource
 * feed the repositories, the repositories feed the interactors, and MatchContentCreator plus the
 * table mappers feed both interactors and state reducers. No provider is scoped, so each injection
 * request gets a fresh object, and consumers never share one instance. The module never provides
 * the network sources, ResultHandler, DispatcherProvider, AdsRepository, ResourceManager or
 * AnalyticsTracker, so these must come from outside it, such as from the component's dependencies.
 */
package com.valvorix.features.matches.feature_match.di

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.data.repository.BroadcastRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.MatchRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.SquadRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.StatisticsRepositoryImpl
import com.valvorix.features.matches.feature_match.data.repository.TableRepositoryImpl
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.MatchAnalyticsInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.ContentCreatorInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.squad.SquadInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.squad.SquadInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.statistics.StatisticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.statistics.StatisticsInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTableInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTableInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTeamIdsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.MatchTableInteractorImpl
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository
import com.valvorix.features.matches.feature_match.domain.repository.SquadRepository
import com.valvorix.features.matches.feature_match.domain.repository.StatisticsRepository
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.main.MatchMainTabsController
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.squad.state.SquadStateUpdater
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableStateReducer
import dagger.Module
import dagger.Provides

/**
 * Holds no state, so the generated component can create it through the no-argument constructor.
 */
@Module
internal class FeatureMatchModule {
    @Provides
    fun provideStatisticsRepository(
        matchNetworkSource: MatchNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): StatisticsRepository = StatisticsRepositoryImpl(matchNetworkSource, settingsLocalSource)

    /**
     * The call passes the content creator before the repository, unlike this method's parameter
     * order. Dagger matches parameters by type, so this method's own parameter order can change
     * freely, but the constructor call must follow StatisticsInteractorImpl's order.
     */
    @Provides
    fun provideStatisticsInteractor(
        statisticsRepository: StatisticsRepository,
        contentCreator: MatchContentCreator,
        adsManager: AdsRepository,
        dispatcherProvider: DispatcherProvider
    ): StatisticsInteractor =
        StatisticsInteractorImpl(contentCreator, statisticsRepository, adsManager, dispatcherProvider)

    @Provides
    fun provideStatisticsState(): StatisticsScreenStateReducer = StatisticsScreenStateReducer()

    /**
     * MatchContentCreator is requested by the statistics, match and broadcast interactors and by
     * the match, broadcast and squad reducers. Each request runs this method again and builds a
     * separate ContentCreatorInteractorImpl.
     */
    @Provides
    fun provideContentCreatorInteractor(
        adsManager: AdsRepository,
        filtersUIMapper: TableFiltersUIMapper,
        adBetAndWatchUIMapper: AdsMapper
    ): MatchContentCreator =
        ContentCreatorInteractorImpl(adsManager, filtersUIMapper, adBetAndWatchUIMapper)

    /**
     * Binding AdsMapper and TableFiltersUIMapper here is what lets provideContentCreatorInteractor
     * be satisfied without an outside binding for them.
     */
    @Provides
    fun provideAdsMapper(): AdsMapper = AdsMapper()

    /**
     * Unlike the statistics and broadcast repositories, the match, squad and table repositories
     * also receive a ResultHandler.
     */
    @Provides
    fun provideMatchRepository(
        matchNetworkSource: MatchNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): MatchRepository = MatchRepositoryImpl(matchNetworkSource, settingsLocalSource, resultHandler)

    @Provides
    fun provideMatchInteractor(
        matchRepository: MatchRepository,
        matchContentCreatorInteractor: MatchContentCreator,
        adsManager: AdsRepository,
        dispatcherProvider: DispatcherProvider
    ): MatchInteractor = MatchInteractorImpl(
        matchContentCreatorInteractor,
        matchRepository,
        adsManager,
        dispatcherProvider
    )

    /**
     * MatchTableItemsMapper comes from provideScreenMapper, which in turn needs a
     * TableFiltersUIMapper. One MatchStateReducer request therefore builds a new chain of mapper
     * objects.
     */
    @Provides
    fun provideMatchState(
        matchContentCreator: MatchContentCreator,
        tableUIMapper: MatchTableItemsMapper
    ): MatchStateReducer =
        MatchStateReducer(
            matchContentCreator,
            tableUIMapper
        )

    /**
     * Declared before provideTableRepository. Dagger resolves bindings by type, not by their order
     * in the module, so the order of declarations does not matter.
     */
    @Provides
    fun provideTableSeasonInteractor(repository: TableRepository): GetMatchSeasonInteractor =
        GetMatchSeasonInteractorImpl(repository)

    /**
     * TableRepositoryImpl receives the season source first and the table source second, which
     * reverses this method's parameters. MainSettingsDataSource also moves after
     * MatchNetworkSource.
     */
    @Provides
    fun provideTableRepository(
        tableNetworkSource: TableNetworkSource,
        seasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        matchNetworkSource: MatchNetworkSource,
        resultHandler: ResultHandler,
        ): TableRepository =
        TableRepositoryImpl(
            seasonNetworkSource,
            tableNetworkSource,
            matchNetworkSource,
            settingsLocalSource,
            resultHandler
        )

    /**
     * The season interactor comes from provideTableSeasonInteractor and the repository from
     * provideTableRepository. Neither binding is scoped, so the season interactor and this table
     * interactor each hold a distinct TableRepositoryImpl.
     */
    @Provides
    fun provideGetMatchTableInteractor(
        getMatchSeasonInteractor: GetMatchSeasonInteractor,
        repository: TableRepository,
    ): GetMatchTableInteractor = GetMatchTableInteractorImpl(getMatchSeasonInteractor, repository)

    /**
     * Dagger keys this binding on the return type GetMatchTeamIdsInteractor, not on the method
     * name. MatchTableInteractorImpl is the class built for it.
     */
    @Provides
    fun provideTableInteractor(repository: TableRepository): GetMatchTeamIdsInteractor =
        MatchTableInteractorImpl(repository)

    /**
     * Uses the same MatchTableItemsMapper type as MatchStateReducer, but each reducer gets its own
     * instance. The TableTeamFilterMapper comes from provideTableMapper.
     */
    @Provides
    fun provideTableState(
        tableUIMapper: MatchTableItemsMapper,
        teamTableStageFinder: TableTeamFilterMapper,
    ): TableStateReducer = TableStateReducer(
        tableUIMapper,
        teamTableStageFinder
    )


    /**
     * ResourceManager is not bound in this module. MatchMainTabsController requests it as well.
     */
    @Provides
    fun provideTableFiltersUIMapper(resourceManager: ResourceManager): TableFiltersUIMapper =
        TableFiltersUIMapper(resourceManager)

    @Provides
    fun provideScreenMapper(filtersUIMapper: TableFiltersUIMapper): MatchTableItemsMapper =
        MatchTableItemsMapper(filtersUIMapper)

    @Provides
    fun provideTableMapper(): TableTeamFilterMapper = TableTeamFilterMapper()

    @Provides
    fun provideBroadcastRepository(
        matchNetworkSource: MatchNetworkSource,
        settingsLocalSource: MainSettingsDataSource
    ): BroadcastRepository = BroadcastRepositoryImpl(matchNetworkSource, settingsLocalSource)

    /**
     * The broadcast interactor pairs the broadcast repository with MatchRepository, so one
     * injection also builds a MatchRepositoryImpl through provideMatchRepository. The content
     * creator goes first in the call, although it is the last parameter here.
     */
    @Provides
    fun provideBroadcastInteractor(
        broadcastRepository: BroadcastRepository,
        matchRepository: MatchRepository,
        dispatcherProvider: DispatcherProvider,
        contentCreator: MatchContentCreator
    ): BroadcastInteractor = BroadcastInteractorImpl(
        contentCreator,
        broadcastRepository,
        matchRepository,
        dispatcherProvider
    )

    @Provides
    fun provideBroadcastState(matchContentCreator: MatchContentCreator): BroadcastStateReducer =
        BroadcastStateReducer(matchContentCreator)

    /**
     * Unlike BroadcastInteractor, the live variant takes only the broadcast repository and the
     * dispatcher provider, with no content creator and no match repository.
     */
    @Provides
    fun provideBroadcastLiveInteractor(
        broadcastRepository: BroadcastRepository,
        dispatcherProvider: DispatcherProvider
    ): BroadcastLiveInteractor = BroadcastLiveInteractorImpl(broadcastRepository, dispatcherProvider)

    /**
     * SquadInteractorImpl takes neither a dispatcher provider nor a content creator, unlike the
     * statistics, match and broadcast interactors. The content creator reaches the squad screen
     * through SquadStateUpdater instead.
     */
    @Provides
    fun provideSquadInteractor(squadRepository: SquadRepository): SquadInteractor =
        SquadInteractorImpl(squadRepository)

    @Provides
    fun provideSquadRepository(
        matchNetworkSource: MatchNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): SquadRepository = SquadRepositoryImpl(matchNetworkSource, settingsLocalSource, resultHandler)

    @Provides
    fun provideSquadState(matchContentCreator: MatchContentCreator): SquadStateUpdater =
        SquadStateUpdater(matchContentCreator)

    /**
     * No return type is declared, so the binding's key is the inferred type
     * MatchMainTabsController. Changing the type of the expression would change what Dagger binds.
     */
    @Provides
    fun provideMatchMainStateMapper(resourceManager: ResourceManager) =
        MatchMainTabsController(resourceManager)

    /**
     * MatchAnalyticsInteractorImpl depends only on AnalyticsTracker, which must be supplied from
     * outside this module.
     */
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): AnalyticsInteractor =
        MatchAnalyticsInteractorImpl(analytics)

}
