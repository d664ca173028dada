/*
 * Runs the match tab's MatchViewModel against a match that StandInApollo serves from the
 * match_page folder. It uses the real network source, mapper chain, repository, match interactor
 * and state reducer. The season interactor is an inline fake that returns "t1", and the other
 * collaborators are stub proxies that answer by method name. Both dispatchers are Unconfined, so
 * work starts on the caller's thread. The first state that finishes loading with more than one
 * render item is returned out of StandInApollo.run and checked against the backend's teams and
 * score.
 */
package com.valvorix.features.matches.feature_match

import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.StatisticsMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.data.repository.MatchRepositoryImpl
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.MatchAnalyticsInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.ContentCreatorInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractor
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.model.MatchTeamButtonModel
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.match.view_model.MatchViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchTabTest {

    /**
     * Proxy for interface T that answers each call with answer(method name), null by default;
     * callers add answers for the methods that must return a value.
     */
    private inline fun <reified T> stub(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /** The match tab of a match from the stand-in backend: subscription block, score card with both teams, team switch. */
    @Test
    fun matchTabShowsTheMatchFromTheBackend() {
        // StandInApollo.run returns the value of its block, here the first loaded state, so the
        // assertions below run outside it.
        val loaded = StandInApollo.run("match_page") { apollo ->
            val common = CommonMapper()
            val helper = NetworkMatchMapper(common)
            val teasers = TeaserMatchesMapper(helper)
            // The common, helper and teaser mapper instances are shared among the other mappers,
            // wired the same way as in the match page host.
            val matchMapper = MatchMapper(
                helper, teasers, MatchLineUpMapper(common), StatisticsMapper(), MatchEventsMapper(common), common,
                TournamentTableMapper(helper, teasers), TagMapper(),
            )
            val repository = MatchRepositoryImpl(
                MatchNetworkSourceImpl(apollo, matchMapper, LanguageMapper()),
                stub<MainSettingsDataSource> { if (it == "getLanguage") "en" else null },
                stub<ResultHandler>(),
            )
            // isAdsEnabled answers false, and this same stub serves both the content creator and
            // the match interactor.
            val ads = stub<AdsRepository> { if (it == "isAdsEnabled") false else null }
            val dispatchers = object : DispatcherProvider {
                override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
                override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
            }
            val filters = TableFiltersUIMapper(stub<ResourceManager>())
            val contentCreator = ContentCreatorInteractorImpl(ads, filters, AdsMapper())
            val viewModel = MatchViewModel(
                matchId = "m1",
                matchInteractor = MatchInteractorImpl(contentCreator, repository, ads, dispatchers),
                getMatchSeasonInteractor = object : GetMatchSeasonInteractor {
                    // Returns a fixed season id without any network call.
                    override suspend fun loadSeason(matchId: String): OperationResult<String?> = OperationResult.Success("t1")
                },
                broadcastLiveInteractor = stub<BroadcastLiveInteractor>(),
                stateReducer = MatchStateReducer(contentCreator, MatchTableItemsMapper(filters)),
                analyticsInteractor = MatchAnalyticsInteractorImpl(stub<AnalyticsTracker>()),
                contentSubscriptionManager = stub<ContentSubscriptionManager> { if (it == "subscribeToSubscriptionsEvents") emptyFlow<Any>() else null },
                eventMediator = EventMediatorImpl(),
                navigator = stub<AppNavigator>(),
                getBetAndWatchAdInteractor = stub<GetBetAndWatchAdInteractor>(),
            )
            // Waits for the first state that has finished loading and has more than one render
            // item.
            withTimeout(30_000) { viewModel.container.stateFlow.first { !it.isLoading && it.renderItems.size > 1 } }
        }

        // Expects the subscription block first, then the score card, then the team switch.
        assertEquals(
            listOf(MatchSubscriptionModel::class, MatchSubscriptionHeader::class, MatchTeamButtonModel::class),
            loaded.renderItems.take(3).map { it::class },
        )
        val card = loaded.renderItems[1] as MatchSubscriptionHeader
        // The home and away names with their scores as the backend folder serves them: AC Milan 2,
        // Inter 1.
        assertEquals(listOf("AC Milan" to 2, "Inter" to 1), listOf(card.homeTeam.name to card.homeScore, card.awayTeam.name to card.awayScore))
        // The state also holds the home team separately from the render items.
        assertEquals("AC Milan", loaded.homeTeam?.name)
    }
}
