/*
 * Tells Dagger how to build the statistics feature's repository, interactor, analytics tracker and
 * UI mappers, binding domain interfaces to their implementations. This module does not create
 * ResourceManager, the network source, settings, ads, analytics or dispatchers, so Dagger must
 * obtain them elsewhere in the graph, such as from the component's dependencies. None of these
 * providers carries a scope, so each injection point gets a newly built instance.
 * RankStatsAttributeMapper is therefore built anew for every mapper that needs it. The order of
 * the methods has no effect, because Dagger matches them by return type.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsAttributeMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsPlayersBottomSheetDialogUIMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsTeamsBottomSheetDialogUIMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_statistics.data.repository.StatisticsRepositoryImpl
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.PersonStatisticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.PersonStatisticsInteractorImpl
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.PersonStatisticsAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalyticsTracker
import com.valvorix.features.tags.feature_tag_statistics.domain.repository.StatisticsRepository
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenStateMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsItemsMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.StatisticsTournamentUIMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsStateReducer
import dagger.Module
import dagger.Provides

@Module
class StatisticsModule {
    /**
     * The interactor receives the repository bound in provideStatisticsRepository, so changing
     * that binding also changes the data source used here.
     */
    @Provides
    fun provideStatisticsInteractor(
        statisticsRepository: StatisticsRepository,
        settingsLocalSource: MainSettingsDataSource,
        adsManager: AdsRepository,
        dispatcherProvider: DispatcherProvider,
    ): PersonStatisticsInteractor =
        PersonStatisticsInteractorImpl(statisticsRepository, settingsLocalSource, adsManager, dispatcherProvider)

    /**
     * Players bottom-sheet mapper, used by the tournament reducer. It needs the same
     * RankStatsAttributeMapper type as the teams variant but receives its own instance.
     */
    @Provides
    fun provideBottomSheetUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: RankStatsAttributeMapper,
    ): RankStatsPlayersBottomSheetDialogUIMapper =
        RankStatsPlayersBottomSheetDialogUIMapper(
            resourceManager = resourceManager,
            rankStatsAttributeMapper = rankStatsAttributeMapper,
        )

    @Provides
    fun provideRankStatsAttributeMapper(resourceManager: ResourceManager): RankStatsAttributeMapper = RankStatsAttributeMapper(resourceManager)

    /**
     * RankStatsMapper feeds StatisticsTournamentUIMapper, which in turn feeds the tournament
     * reducer.
     */
    @Provides
    fun provideRankStatsUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: RankStatsAttributeMapper,
    ): RankStatsMapper {
        return RankStatsMapper(
            resourceManager,
            rankStatsAttributeMapper,
        )
    }

    @Provides
    fun providePersonDataCreator(): PersonStatisticsItemsMapper {
        return PersonStatisticsItemsMapper()
    }

    /**
     * Person screen chain: PersonStatisticsItemsMapper, created with no arguments, is wrapped by
     * PersonStatisticsScreenStateMapper.
     */
    @Provides
    fun providePersonState(dataCreator: PersonStatisticsItemsMapper): PersonStatisticsScreenStateMapper {
        return PersonStatisticsScreenStateMapper(dataCreator)
    }

    /**
     * This is the only binding of StatisticsRepository in the module. It wraps the network source
     * and logs failures without altering the results.
     */
    @Provides
    fun provideStatisticsRepository(networkSource: TagStatisticsNetworkSource): StatisticsRepository {
        return StatisticsRepositoryImpl(networkSource)
    }

    /**
     * Top of the tournament chain: the reducer receives the tournament UI mapper and both
     * bottom-sheet mappers. Between them they pull in RankStatsMapper, RankStatsAttributeMapper
     * and ResourceManager.
     */
    @Provides
    fun provideTournamentState(
        statisticsTournamentUIMapper: StatisticsTournamentUIMapper,
        bottomSheetDialogUIMapper: RankStatsPlayersBottomSheetDialogUIMapper,
        teamsBottomSheetDialogUIMapper: RankStatsTeamsBottomSheetDialogUIMapper,
    ): TournamentStatisticsStateReducer =
        TournamentStatisticsStateReducer(
            statisticsTournamentUIMapper,
            bottomSheetDialogUIMapper,
            teamsBottomSheetDialogUIMapper,
        )

    @Provides
    fun provideTournamentUIMapper(
        resourceManager: ResourceManager,
        rankStatsUIMapper: RankStatsMapper,
    ): StatisticsTournamentUIMapper =
        StatisticsTournamentUIMapper(
            resourceManager,
            rankStatsUIMapper,
        )

    /**
     * Exposes the analytics tracker through PersonStatisticsAnalyticsInteractor, with
     * TagStatisticsAnalyticsTracker as the implementation.
     */
    @Provides
    fun provideAnalytics(analytics: AnalyticsTracker): PersonStatisticsAnalyticsInteractor =
        TagStatisticsAnalyticsTracker(analytics)

    /**
     * Built exactly like the players variant, from the same two inputs, and consumed by the
     * tournament reducer.
     */
    @Provides
    fun provideTeamsBottomSheetUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: RankStatsAttributeMapper,
    ): RankStatsTeamsBottomSheetDialogUIMapper =
        RankStatsTeamsBottomSheetDialogUIMapper(
            resourceManager = resourceManager,
            rankStatsAttributeMapper = rankStatsAttributeMapper,
        )
}
