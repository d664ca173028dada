/*
 * Wires the match center feature's repository, interactors, UI mappers and state reducers by
 * constructing each implementation directly. MatchesRepository feeds the all-matches interactor.
 * Both screen reducers reach CommonMatchCenterUIMapper through their own mappers, and that mapper
 * uses MatchShortTeaserMapper and ResourceManager. The network source, settings source, result
 * handler, resource manager and analytics tracker come from outside this module. None of these
 * provider methods carries a scope, so Dagger builds a new instance for each injection.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match_center.data.repository.MatchesRepositoryImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetTournamentsWithMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.MatchesAllInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchCenterAnalyticsImpl
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchCenterMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesReducer
import dagger.Module
import dagger.Provides

@Module
internal class MatchCenterModule {

    /**
     * Binds the all-matches interactor interface to the implementation backed by
     * MatchesRepository.
     */
    @Provides
    fun provideAllMatchesInteractor(
        matchesRepository: MatchesRepository,
    ): GetTournamentsWithMatchesInteractor = MatchesAllInteractorImpl(matchesRepository)

    /**
     * Although the method name says presenter, it supplies the all-matches state reducer, which
     * maps data through AllMatchCenterUIMapper.
     */
    @Provides
    fun provideAllMatchesPresenter(
        allMatchCenterUIMapper: AllMatchCenterUIMapper,
    ): AllMatchesStateReducer = AllMatchesStateReducer(allMatchCenterUIMapper)

    /**
     * This is the shared base mapper. Both AllMatchCenterUIMapper and MatchCenterMapper are built
     * on it, so any change to its constructor affects both screens.
     */
    @Provides
    fun provideCommonMatchCenterUiMapper(
        resourceManager: ResourceManager,
        matchShortTeaserUIMapper: MatchShortTeaserMapper,
    ): CommonMatchCenterUIMapper = CommonMatchCenterUIMapper(resourceManager, matchShortTeaserUIMapper)

    /**
     * Despite the live prefix in the name, this supplies the MatchCenterMapper type that
     * LiveMatchesReducer needs.
     */
    @Provides
    fun provideLiveMatchCenterUiMapper(
        commonMatchCenterUIMapper: CommonMatchCenterUIMapper,
    ): MatchCenterMapper = MatchCenterMapper(commonMatchCenterUIMapper)

    @Provides
    fun provideLiveMatchesPresenter(liveMatchCenterUIMapper: MatchCenterMapper): LiveMatchesReducer {
        return LiveMatchesReducer(liveMatchCenterUIMapper)
    }

    /**
     * All-matches analytics are bound to MatchCenterAnalyticsImpl, which wraps the external
     * AnalyticsTracker.
     */
    @Provides
    fun provideAllMatchesAnalyticsInteractor(analytics: AnalyticsTracker): AllMatchesAnalyticsInteractor =
        MatchCenterAnalyticsImpl(analytics)

    @Provides
    fun provideAllMatchCenterUiMapper(commonMatchCenterUIMapper: CommonMatchCenterUIMapper): AllMatchCenterUIMapper =
        AllMatchCenterUIMapper(commonMatchCenterUIMapper)

    /**
     * CommonMatchCenterUIMapper above depends on this. Dagger resolves the dependency graph, so
     * the order of methods in the module does not matter.
     */
    @Provides
    fun provideMatchShortTeaserUiMapper(resourceManager: ResourceManager): MatchShortTeaserMapper =
        MatchShortTeaserMapper(resourceManager)

    /**
     * The parameter order here differs from the MatchesRepositoryImpl constructor, which takes its
     * arguments by position. The three types differ, so the compiler rejects any swap made during
     * edits.
     */
    @Provides
    fun provideMatchesRepository(
        matchCenterNetworkSource: MatchCenterNetworkSource,
        resultHandler: ResultHandler,
        settingsLocalSource: MainSettingsDataSource,
    ): MatchesRepository = MatchesRepositoryImpl(resultHandler, matchCenterNetworkSource, settingsLocalSource)
}
