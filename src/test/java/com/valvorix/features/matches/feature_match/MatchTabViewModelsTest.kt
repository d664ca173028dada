/*
 * Checks the view models of the statistics and table tabs, using inline fake interactors and the
 * real state reducers. Navigation and analytics are shared fixtures: the navigator proxy records
 * each call as a string, and the real MatchAnalyticsInteractorImpl feeds a tracker that keeps only
 * trackEvent events, both in synchronized lists. Each test builds its own view model and waits on
 * container.stateFlow under a timeout. The forced-reload tests hold the first answer back with a
 * CompletableDeferred until the second answer has shown, then check that the stale answer never
 * appears. tableViewModel builds the table tab from a team-ids result, a table result and an
 * optional hook that can answer the table call first.
 */
package com.valvorix.features.matches.feature_match

import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamIdsModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableTeamFilterMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.MatchAnalyticsInteractorImpl
import com.valvorix.features.matches.feature_match.domain.interactor.statistics.StatisticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTableInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTeamIdsInteractor
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.model.StatisticsFooterModel
import com.valvorix.features.matches.feature_match.presentation.screen.mapper.MatchTableItemsMapper
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.view_model.StatisticsViewModel
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableStateReducer
import com.valvorix.features.matches.feature_match.presentation.screen.table.view_model.TableViewModel
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchTabViewModelsTest {

    /**
     * Records navigator calls as "name(args)" with the arguments joined by ", ", for example
     * "openMatchScreen(m2)". The list is synchronized because view model coroutines may write
     * while the test reads.
     */
    private val navigations = Collections.synchronizedList(mutableListOf<String>())
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppNavigator::class.java)) { _, m, args ->
        navigations += "${m.name}(${args?.joinToString().orEmpty()})"
        null
    } as AppNavigator
    /**
     * Keeps only the events passed to trackEvent; the tracker's other methods ignore their input.
     */
    private val events = Collections.synchronizedList(mutableListOf<AnalyticsEvent>())
    private val analytics = MatchAnalyticsInteractorImpl(object : AnalyticsTracker {
        override fun trackEvent(event: AnalyticsEvent) { events += event }
        override fun track(event: AnalyticsEvent) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
        override fun logEvent(event: String, parameter: String) = Unit
        override fun track(screen: AnalyticsScreen) = Unit
        override fun trackScreen(screen: AnalyticsScreen) = Unit
    })

    /** The statistics tab loads the match's content on creation; a last match opens its match page and is logged as such. */
    @Test
    fun statisticsTabLoadsAndOpensALastMatch() = runBlocking {
        // The single footer item that the fake interactor emits.
        val footer = StatisticsFooterModel(showMoreButton = true)
        val interactor = object : StatisticsInteractor {
            // Emits one state at once; the test expects its render items on screen unchanged.
            override fun observeStatistics(matchId: String) =
                flowOf(BroadcastState(renderItems = listOf(footer)))
        }
        val viewModel = StatisticsViewModel("m1", interactor, StatisticsScreenStateReducer(), analytics, navigator)

        val loaded = withTimeout(30_000) { viewModel.container.stateFlow.first { !it.loading && it.renderItems.isNotEmpty() } }
        assertEquals(listOf(footer), loaded.renderItems)

        // openMatch returns a Job; join waits for it to finish before the navigation and event
        // lists are read.
        viewModel.openMatch("m2", isLastMatches = true).join()
        assertTrue(navigations.contains("openMatchScreen(m2)"))
        // A last-matches open is logged once, with category "last_matches" and the match id as
        // label, and nothing else is logged.
        assertEquals(listOf("last_matches" to "m2"), events.map { it.category to it.label })
    }

    /** A forced reload (a pull) while a load runs replaces it: the older, slower answer doesn't overwrite the newer one. */
    @Test
    fun statisticsForcedReloadCancelsTheRunningLoad() = runBlocking {
        val old = StatisticsFooterModel(showMoreButton = false)
        val new = StatisticsFooterModel(showMoreButton = true)
        val firstAnswer = CompletableDeferred<Unit>()
        // Counts observeStatistics calls: the first call gets the slow flow and every later call
        // gets the fast one.
        var calls = 0
        val interactor = object : StatisticsInteractor {
            override fun observeStatistics(matchId: String) = if (calls++ == 0)
                // Suspends until the test completes firstAnswer, then emits the old footer.
                flow { firstAnswer.await(); emit(BroadcastState(renderItems = listOf(old))) }
            else flowOf(BroadcastState(renderItems = listOf(new)))
        }
        val viewModel = StatisticsViewModel("m1", interactor, StatisticsScreenStateReducer(), analytics, navigator)
        // Waits until the first load is running before forcing the reload.
        withTimeout(30_000) { viewModel.container.stateFlow.first { it.loading } }

        viewModel.reloadData(forceReload = true)
        // The second load answers first.
        withTimeout(30_000) { viewModel.container.stateFlow.first { it.renderItems == listOf(new) } }
        // Releases the old flow; the next assertion expects its value not to reach the state
        // within one second.
        firstAnswer.complete(Unit)
        assertNull(withTimeoutOrNull(1_000) { viewModel.container.stateFlow.first { it.renderItems == listOf(old) } })
    }

    /** The table tab stores the match's team ids, then the tournament table it asks for with them. */
    @Test
    fun tableTabLoadsTeamIdsThenTable() = runBlocking {
        val stage = TableModel(TableStageType.REGULAR, "Season", "", "")
        // Both interactors succeed: the team ids are "h" and "a", and the table is a single
        // regular stage.
        val viewModel = tableViewModel(OperationResult.Success(MatchTeamIdsModel("h", "a")), OperationResult.Success(listOf(stage)))

        // Waits for the first state that holds table data.
        val loaded = withTimeout(30_000) { viewModel.container.stateFlow.first { it.tableState.tableData.isNotEmpty() } }
        assertEquals(false, loaded.loading)
        assertNull(loaded.error)
        // The ids from the team-ids interactor end up in the table state.
        assertEquals("h" to "a", loaded.tableState.homeTeamId to loaded.tableState.awayTeamId)
        assertEquals(stage, loaded.tableState.currentStage)
    }

    /** A failure to get the team ids shows the error item and never asks for the table. */
    @Test
    fun tableTabTeamIdsFailureShowsError() = runBlocking {
        val failure = IllegalStateException("no ids")
        var tableAsked = false
        // onTable runs before the table fallback, so it flags any table request; tableAsked stays
        // false only if execute is never called.
        val viewModel = tableViewModel(OperationResult.Failure(failure), null) { tableAsked = true; null }

        // Waits for the first state that carries an error.
        val failed = withTimeout(30_000) { viewModel.container.stateFlow.first { it.error != null } }
        assertEquals(failure, failed.error)
        // The error item is the only render item.
        assertEquals(listOf(ErrorContentItem::class.java), failed.renderItems.map { it.javaClass })
        assertEquals(false, tableAsked)
    }

    /** A forced reload while the table loads cancels that load, as on the statistics tab. */
    @Test
    fun tableForcedReloadCancelsTheRunningLoad() = runBlocking {
        val stage = TableModel(TableStageType.REGULAR, "Season", "", "")
        val old = TableModel(TableStageType.REGULAR, "Old", "", "")
        val asked = CompletableDeferred<Unit>()
        val firstAnswer = CompletableDeferred<Unit>()
        // The hook answers only the first table call, which waits on firstAnswer and then returns
        // the old stage. Later calls get null from the hook and fall through to the stage result.
        val viewModel = tableViewModel(OperationResult.Success(MatchTeamIdsModel("h", "a")), OperationResult.Success(listOf(stage))) {
            if (asked.complete(Unit)) { firstAnswer.await(); OperationResult.Success(listOf(old)) } else null
        }
        // Waits until the tab shows loading and its first table call is parked on firstAnswer.
        withTimeout(30_000) { viewModel.container.stateFlow.first { it.loading }; asked.await() }

        viewModel.reloadData(forceReload = true)
        // The reload's table call answers with stage.
        withTimeout(30_000) { viewModel.container.stateFlow.first { it.tableState.currentStage == stage } }
        firstAnswer.complete(Unit)
        // After firstAnswer is released, the old stage must not appear within one second.
        assertNull(withTimeoutOrNull(1_000) { viewModel.container.stateFlow.first { it.tableState.currentStage == old } })
    }

    /**
     * Every team-ids call returns ids. table is the table answer whenever onTable returns null, so
     * it may be null only in tests where the table is never asked for.
     */
    private fun tableViewModel(
        ids: OperationResult<MatchTeamIdsModel>,
        table: OperationResult<List<TableModel>>?,
        onTable: suspend () -> OperationResult<List<TableModel>>? = { null },
    ): TableViewModel {
        // Methods returning String answer an empty string, and all other methods return null.
        val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourceManager::class.java)) { _, m, _ ->
            if (m.returnType == String::class.java) "" else null
        } as ResourceManager
        return TableViewModel(
            matchId = "m1",
            getMatchTableInteractor = object : GetMatchTableInteractor {
                override suspend fun execute(matchId: String): OperationResult<List<TableModel>> {
                    // onTable goes first, and a null from it means the table argument is used.
                    return onTable() ?: table!!
                }
            },
            getMatchTeamIdsInteractor = object : GetMatchTeamIdsInteractor {
                override suspend fun execute(matchId: String) = ids
            },
            stateReducer = TableStateReducer(MatchTableItemsMapper(TableFiltersUIMapper(resources)), TableTeamFilterMapper()),
            analyticsInteractor = analytics,
            navigator = navigator,
        )
    }
}
