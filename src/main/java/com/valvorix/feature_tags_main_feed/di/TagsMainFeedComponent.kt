/*
 * Wires the tag main feed from its host's dependencies. create makes the component, and inject
 * hands the fragment a new view model factory together with the ads presenter. The factory gets
 * one Provider per dependency. Most providers build a new interactor from the host's sources on
 * every get, while host objects, the three stubs and feedStateReducer come back as the same
 * instance each time. feedStateReducer is built on first use and then shared by every factory this
 * component makes.
 */
package com.valvorix.feature_tags_main_feed.di

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStats
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamInformationInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamRankInTournamentInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTournamentsTeamParticipatedInteractorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.StatisticsSummary
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper
import com.valvorix.common.common_utils.result_api.asFailure
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPersonDataWithKeyStatisticInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTeammatesInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetTournamentTopPlayersStats
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalyticsImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.GetLatestTransfersInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.GetMainFeedInteractorImpl
import com.valvorix.feature_tags_main_feed.domain.interactor.impl.GetTeaserMatchesInteractorImpl
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStateMapper
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory
import com.valvorix.feature_tags_main_feed.presentation.state.FeedStateReducer
import javax.inject.Provider

/**
 * The tag main feed's graph, built from what the host gives. The feed's widgets whose data nothing
 * here gives (top players, teammates) answer with a failure, which the view model leaves out of
 * the feed.
 */
class TagsMainFeedComponent private constructor(private val dependencies: TagsMainFeedDependencies) {

    /**
     * lazy is synchronized by default, so the reducer and its three mappers are created once even
     * if factories are used from several threads.
     */
    private val feedStateReducer by lazy {
        FeedStateReducer(
            TeamInfoTagMapper(dependencies.resourceManager),
            MatchTeaserMapper(dependencies.dateUtils, DateTimeUIUtils, dependencies.resourceManager),
            PlayerStateMapper(dependencies.resourceManager),
        )
    }

    fun inject(fragment: MainFeedFragment) {
        // Each injected fragment gets its own factory; no interactor is built until one of the
        // factory's providers is called.
        fragment.viewModelFactory = viewModelFactory()
        // The ads presenter goes straight to the fragment and bypasses the view model.
        fragment.adsPresenter = dependencies.adsPresenter
    }

    /**
     * with(dependencies) lets each bare name below resolve to a getter of
     * TagsMainFeedDependencies; for example, settings calls getSettings(). Because these reads sit
     * inside Provider lambdas, they run again on every get.
     */
    fun viewModelFactory(): ViewModelProvider.Factory = with(dependencies) {
        MainFeedViewModelFactory(
            mainFeedInteractor = Provider { GetMainFeedInteractorImpl(tagMainFeedNetworkSource, settings) },
            commentAddedNotificationInteractor = Provider { commentCountNotificator },
            voteInteractor = Provider { voteInteractor },
            dispatcherProvider = Provider { dispatcherProvider },
            authorizedStatusInteractor = Provider { authorizedStatusInteractor },
            analyticsInteractor = Provider { MainFeedAnalyticsImpl(analytics) },
            complaintsInteractor = Provider { complaintsInteractor },
            feedStateReducer = Provider { feedStateReducer },
            getTeamRankInTournamentInteractor = Provider { GetTeamRankInTournamentInteractorImpl(teamsNetworkSource) },
            getPersonDataWithKeyStatisticInteractor = Provider { GetPersonDataWithKeyStatisticInteractorImpl(tagMainFeedNetworkSource) },
            getTournamentTopPlayersStats = Provider { noTournamentTopPlayers },
            getTeamTopPlayersStats = Provider { noTeamTopPlayers },
            getTeamInformationInteractor = Provider { GetTeamInformationInteractorImpl(teamsNetworkSource) },
            getLatestTransfersInteractor = Provider {
                // Combines four host objects; unlike the other interactors here, it takes no
                // network source directly.
                GetLatestTransfersInteractorImpl(teamTransfersInteractor, tournamentTransfers, tournamentParticipants, transfersUtil)
            },
            getTeaserMatchesInteractor = Provider { GetTeaserMatchesInteractorImpl(matchesNetworkSource, settings) },
            getHeaderBannerAdInteractor = Provider { headerBannerAdInteractor },
            getTeammatesInteractor = Provider { noTeammates },
            getTournamentsTeamParticipatedInteractor = Provider { GetTournamentsTeamParticipatedInteractorImpl(teamsNetworkSource) },
            contentSubscriptionManager = Provider { contentSubscriptionManager },
            appNavigator = Provider { appNavigator },
            eventMediator = Provider { eventMediator },
            addReactionsToContentInteractor = Provider { addReactionsToContentInteractor },
            permanentlyBanUserInteractor = Provider { permanentlyBanUserInteractor },
            temporaryBanUserInteractor = Provider { temporaryBanUserInteractor },
            deleteUserPostInteractor = Provider { deleteUserPostInteractor },
            getCurrentUserInfoInteractor = Provider { currentUserInfoInteractor },
        )
    }

    /**
     * Returns a failure result wrapping an UnsupportedOperationException; the three stubs below
     * return it as is, and no network call is made.
     */
    private fun noSource(): OperationResult<Nothing> = UnsupportedOperationException("No source gives this widget").asFailure()

    // TagMainFeedNetworkSource.loadTournamentTopPlayersStats takes an Int season; the tournament's seasons here have String ids.
    private val noTournamentTopPlayers = object : GetTournamentTopPlayersStats {
        // Every tagId gets the same failure.
        override suspend fun fetchTagCategories(tagId: String): Any? = noSource()
    }

    /**
     * Every teamId gets the same failure.
     */
    private val noTeamTopPlayers = object : GetTeamTopPlayersStats {
        override suspend fun invoke(teamId: String): OperationResult<StatisticsSummary> = noSource()
    }

    /**
     * The player, team and season ids are all ignored, and every call fails the same way.
     */
    private val noTeammates = object : GetTeammatesInteractor {
        override suspend fun invoke(playerId: String, teamId: String, seasonId: String): OperationResult<List<Any>> = noSource()
    }

    /**
     * These stub properties are initialized during construction, before any factory can be
     * requested, so the Provider lambdas above never see them unset.
     */
    companion object {
        /**
         * The only way to build the component; each call gives a new graph with its own reducer.
         */
        fun create(dependencies: TagsMainFeedDependencies): TagsMainFeedComponent = TagsMainFeedComponent(dependencies)
    }
}
