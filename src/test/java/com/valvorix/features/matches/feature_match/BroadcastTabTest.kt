/*
 * Checks the match broadcast tab. Two tests drive a real BroadcastViewModel with hand-written
 * BroadcastRepository fakes, and one calls BroadcastStateReducer directly. broadcastViewModel
 * wires the real broadcast, live and content-creator interactors and the state reducer around the
 * given repository; every other collaborator is a stub proxy that answers by method name. Both
 * dispatchers are Dispatchers.Unconfined, so coroutines start on the calling thread, and the
 * cancellation test controls timing with CompletableDeferred gates. The tests observe the view
 * model only through container.stateFlow, each waiting for a matching state under a timeout.
 */
package com.valvorix.features.matches.feature_match

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.TeamTagModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.MatchAnalyticsInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.ContentCreatorInteractorImpl
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButton
import com.valvorix.features.matches.feature_match.domain.model.BroadcastButtonModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastDivider
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort
import com.valvorix.features.matches.feature_match.domain.model.BroadcastSortSelectorModel
import com.valvorix.features.matches.feature_match.domain.model.MatchFormationsItemModel
import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.view_model.BroadcastViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BroadcastTabTest {

    /**
     * Returns a Proxy for interface T that answers every call with answer(method name), which is
     * null by default; stubs that must return a value, such as a Flow, pass an answer for that
     * method name.
     */
    private inline fun <reified T> stub(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Builds a broadcast message with text "text <id>" and fixed values for the other constructor
     * arguments, so messages differ only in id, icon and status.
     */
    private fun message(id: String, icon: MatchBroadcastIconType, status: MatchBroadcastStatus) =
        MatchBroadcastMessageModel(id, icon, status, null, "1", "text $id", null, null)

    /**
     * A finished match's broadcast tab: match card, short info, subscription, final score block, then the
     * broadcast under its sort selector (oldest first once finished) and the comments button, cut after
     * the fourth message.
     */
    @Test
    fun finishedMatchShowsItsBroadcastOldestFirstCutAfterFourMessages() = runBlocking {
        val first = MatchBroadcastStatus.FIRST_TIME
        val second = MatchBroadcastStatus.SECOND_TIME
        // The match has ended with home 2, away 1. Its broadcast holds two messages in the first
        // half and three in the second.
        val match = MatchDetailsModel(
            matchId = "m1",
            isFinished = true,
            matchState = MatchState.MATCH_ENDED,
            homeTeam = MatchTeamStatsModel(TeamTagModel("h", "ht", "Home", ""), 2, 0),
            awayTeam = MatchTeamStatsModel(TeamTagModel("a", "at", "Away", ""), 1, 0),
            broadcast = linkedMapOf(
                first to listOf(message("b1", MatchBroadcastIconType.GOAL, first), message("b2", MatchBroadcastIconType.EMPTY, first)),
                second to listOf(
                    message("b3", MatchBroadcastIconType.EMPTY, second),
                    message("b4", MatchBroadcastIconType.YELLOW_CARD, second),
                    message("b5", MatchBroadcastIconType.EMPTY, second),
                ),
            ),
        )
        val repository = object : BroadcastRepository {
            // Throws, so any request for live updates on this finished match fails the test.
            override suspend fun getBroadcastUpdates(matchId: String, cursor: String): OperationResult<MatchBroadcastInfo> =
                error("no live updates for a finished match")

            override suspend fun reloadData(matchId: String): OperationResult<MatchDetailsModel> = OperationResult.Success(match)
        }
        val viewModel = broadcastViewModel(repository)

        // Waits for the first state that has stopped loading and has more than one render item.
        val loaded = withTimeout(30_000) { viewModel.container.stateFlow.first { !it.loading && it.renderItems.size > 1 } }

        // Fixes the first seven items. Index 5 is the sort selector and index 6 is the comments
        // button; the next two assertions read both.
        assertEquals(
            listOf(
                MatchSubscriptionHeader::class, MatchShortInfoModel::class, MatchSubscriptionModel::class,
                MatchFormationsItemModel::class, BroadcastDivider::class, BroadcastSortSelectorModel::class, BroadcastButtonModel::class,
            ),
            loaded.renderItems.take(7).map { it::class },
        )
        assertEquals(BroadcastMessagesSort.OLDEST_TO_NEWEST, (loaded.renderItems[5] as BroadcastSortSelectorModel).selected)
        assertEquals(BroadcastButton.ALL_COMMENTS, (loaded.renderItems[6] as BroadcastButtonModel).button)
        // Period headers and messages follow the seven fixed items. Headers are read through their
        // getMatchStatus getter by reflection, so their class need not be named. Of the five
        // messages b1 to b5, the expected list stops after b4, the fourth.
        assertEquals(
            listOf("FIRST_TIME", "b1", "b2", "SECOND_TIME", "b3", "b4"),
            loaded.renderItems.drop(7).map { (it as? MatchBroadcastMessageModel)?.id ?: it.javaClass.getMethod("getMatchStatus").invoke(it).toString() },
        )
        assertEquals(MatchState.MATCH_ENDED, loaded.matchState)
    }

    /** A forced reload (a pull) while the broadcast loads cancels that load: its late failure doesn't replace the new broadcast. */
    @Test
    fun forcedReloadCancelsTheRunningLoad() = runBlocking {
        // asked completes on the first reloadData call only, because CompletableDeferred.complete
        // returns true just once. firstAnswer holds that first call back until the test releases
        // it.
        val asked = CompletableDeferred<Unit>()
        val firstAnswer = CompletableDeferred<Unit>()
        val viewModel = broadcastViewModel(object : BroadcastRepository {
            override suspend fun getBroadcastUpdates(matchId: String, cursor: String): OperationResult<MatchBroadcastInfo> = error("none")
            // The first call waits on firstAnswer and then fails with "late"; every later call
            // succeeds at once with an ended match.
            override suspend fun reloadData(matchId: String): OperationResult<MatchDetailsModel> =
                if (asked.complete(Unit)) { firstAnswer.await(); OperationResult.Failure(IllegalStateException("late")) }
                else OperationResult.Success(MatchDetailsModel(matchId = "m1", isFinished = true, matchState = MatchState.MATCH_ENDED))
        })
        // Waits until the view model shows loading and its first repository call is parked on
        // firstAnswer, so the forced reload starts while that load is still running.
        withTimeout(30_000) { viewModel.container.stateFlow.first { it.loading }; asked.await() }

        viewModel.reloadData(forceReload = true)
        // The second call succeeds, so the state reaches MATCH_ENDED.
        withTimeout(30_000) { viewModel.container.stateFlow.first { it.matchState == MatchState.MATCH_ENDED } }
        // Releases the first call, which now returns its failure; that failure would reach the
        // state only if the first load were still active.
        firstAnswer.complete(Unit)
        // Gives the late failure one second to appear; a null result means no state with an error
        // showed up in that time.
        assertNull(withTimeoutOrNull(1_000) { viewModel.container.stateFlow.first { it.error != null } })
    }

    private fun broadcastViewModel(repository: BroadcastRepository): BroadcastViewModel {
        val dispatchers = object : DispatcherProvider {
            // Unconfined runs work at once on the caller's thread up to its first suspension, so
            // no main looper or test dispatcher is needed.
            override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
        }
        val contentCreator = ContentCreatorInteractorImpl(stub<AdsRepository>(), TableFiltersUIMapper(stub<ResourceManager>()), AdsMapper())
        return BroadcastViewModel(
            matchId = "m1",
            broadcastInteractor = BroadcastInteractorImpl(contentCreator, repository, stub<MatchRepository>(), dispatchers),
            broadcastLiveInteractor = BroadcastLiveInteractorImpl(repository, dispatchers),
            contentSubscriptionManager = stub<ContentSubscriptionManager> { if (it == "subscribeToSubscriptionsEvents") emptyFlow<Any>() else null },
            stateReducer = BroadcastStateReducer(contentCreator),
            analyticsInteractor = MatchAnalyticsInteractorImpl(stub<AnalyticsTracker>()),
            navigator = stub<AppNavigator>(),
        )
    }

    /** A sort change while no message follows the sort selector (none yet) selects the new sort. */
    @Test
    fun sortChangeWithNothingAfterTheSelector() {
        val contentCreator = ContentCreatorInteractorImpl(stub<AdsRepository>(), TableFiltersUIMapper(stub<ResourceManager>()), AdsMapper())
        // A selector that lists every sort entry with NEWEST_TO_OLDEST selected. It is the only
        // render item, so nothing follows it.
        val selector = BroadcastSortSelectorModel(BroadcastMessagesSort.entries, BroadcastMessagesSort.NEWEST_TO_OLDEST)

        // Calls the reducer directly, without a view model. The expected result is the same single
        // item with only its selected sort changed.
        val sorted = BroadcastStateReducer(contentCreator)
            .updateBroadcastSort(BroadcastScreenState(renderItems = listOf(selector)), BroadcastMessagesSort.OLDEST_TO_NEWEST)

        assertEquals(listOf(selector.copy(selected = BroadcastMessagesSort.OLDEST_TO_NEWEST)), sorted.renderItems)
    }
}
