/*
 * Builds AllMatchesViewModel with its real state reducer and UI mappers, and replaces each
 * collaborator with an anonymous object that records its calls in the test's fields. The day of
 * data is loaded once per test instance by running MatchCenterNetworkSourceImpl inside
 * StandInApollo.run with the match_center data. The loading interactor returns that result for any
 * requested day. Each test waits on container.stateFlow with first under a timeout, then checks
 * the recorded calls and the resulting render items.
 */
package com.valvorix.features.matches.feature_match_center

import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.StandInApollo
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.TeaserMatchesMapper
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetTournamentsWithMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesStateReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The all-matches tab: a day is loaded on open and on a picked date, with the teaser ad after it. */
@RunWith(RobolectricTestRunner::class)
class AllMatchesViewModelTest {

    /**
     * This is a property initializer, so it runs each time JUnit creates the test instance, once
     * per test, even when the test supplies its own result. A null match state asks for all
     * matches, not only live ones.
     */
    private val day: MatchCenterData = StandInApollo.run("match_center") {
        val commonMapper = CommonMapper()
        MatchCenterNetworkSourceImpl(it, MatchCenterMapper(TeaserMatchesMapper(NetworkMatchMapper(commonMapper)), commonMapper), LanguageMapper())
            .loadTournamentsWithMatches("2026-12-14", "en", "+01:00", null)
    }
    /**
     * Each time in milliseconds that the loading interactor is asked for, in call order.
     */
    private val requestedDays = mutableListOf<Long>()
    /**
     * Each analytics logEvent call, kept as its event name and the calendar flag.
     */
    private val pickedDates = mutableListOf<Pair<String, Boolean>>()
    /**
     * Counts teaser ad requests, so a test can tell whether the view model asked for an ad at all.
     */
    private var adRequests = 0

    /**
     * The same result is returned for every load, whichever day is requested.
     */
    private fun viewModel(result: OperationResult<MatchCenterData>): AllMatchesViewModel {
        // Every resource lookup returns "text", so the mapped labels do not depend on the app's
        // resources.
        val resources = object : ResourceManager {
            override fun getString(resId: Int): String = "text"
            override fun getString(resId: Int, vararg formatArgs: Any): String = "text"
            override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
            override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any): String = "text"
        }
        // The initial date of 1_000 ms is what the first load must request.
        return AllMatchesViewModel(
            initialDate = 1_000L,
            getTournamentsWithMatchesInteractor = object : GetTournamentsWithMatchesInteractor {
                // The match state is ignored; only the requested time is recorded.
                override suspend fun execute(timeMillis: Long, matchState: MatchState?): OperationResult<MatchCenterData> {
                    requestedDays += timeMillis
                    return result
                }
            },
            stateReducer = AllMatchesStateReducer(AllMatchCenterUIMapper(CommonMatchCenterUIMapper(resources, MatchShortTeaserMapper(resources)))),
            analyticsInteractor = object : AllMatchesAnalyticsInteractor {
                override fun logEvent(eventName: String, value: Boolean) { pickedDates += eventName to value }
                override fun onFilterCleared() = Unit
                override fun onScreenClosed() = Unit
                override fun onScreenOpened() = Unit
            },
            navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppNavigator::class.java)) { _, _, _ -> null } as AppNavigator,
            eventMediator = object : EventMediator {
                override suspend fun sendEvent(event: DomainEvent) = Unit
                override fun sendEventsByTopics(vararg topics: String): Flow<DomainEvent> = emptyFlow()
            },
            getTeaserAdInteractor = object : GetTeaserAdInteractor {
                // Each call counts and succeeds with the same ad, so an ad row can be inserted
                // after every successful load.
                override suspend fun execute(): OperationResult<TeaserAd?> {
                    adRequests++
                    return OperationResult.Success(TeaserAd("unit", "http://127.0.0.1/ad", "", null, null, "Go", {}))
                }
            },
        )
    }

    /**
     * runBlocking returns the lambda's value, so the Unit return type is stated to keep the test
     * method void, as JUnit requires.
     */
    @Test
    fun openingLoadsTheDayThenAPickedDateWithTheAdAfterTheFirstTournament(): Unit = runBlocking {
        val viewModel = viewModel(OperationResult.Success(day))
        // The timeout turns a state that never arrives into a failure instead of a hanging test.
        withTimeout(30_000) {
            // Waits until the opening load has finished with the ad attached, so the picked date
            // starts from a settled state.
            viewModel.container.stateFlow.first { it.adTeaserModel != null }
            // 129_600_000 ms is 36 hours after the epoch, which falls on the second day counted
            // from it.
            viewModel.dateSelected(date = 129_600_000L, isFromCalendar = true)
            // Loading must be false as well, otherwise the first state that carries the new date
            // could still be showing the earlier day.
            val picked = viewModel.container.stateFlow.first { it.selectedDate == 129_600_000L && !it.loading && it.adTeaserModel != null }

            // Exactly two loads must have happened: the opening one and the one for the picked
            // date.
            assertEquals(listOf(1_000L, 129_600_000L), requestedDays)
            // One analytics event is expected, carrying the picked day's formatted string and the
            // calendar flag true.
            assertEquals(listOf("1970-01-02" to true), pickedDates)
            // The live match count comes from the loaded day's data.
            assertEquals(1, picked.liveMatchesCount)
            // header, its match, the ad, then the second tournament's header
            assertTrue(picked.renderItems[2] is TeaserAd)
            // Tournament headers sit at indices 0 and 3. With the ad at 2, the first tournament
            // has exactly one match at 1.
            assertEquals(listOf(0, 3), picked.renderItems.indices.filter { picked.renderItems[it] is MatchCenterTournamentUIModel })
        }
    }

    @Test
    fun failedLoadShowsTheErrorAndAsksForNoAd(): Unit = runBlocking {
        // Every load fails, including the opening one.
        val viewModel = viewModel(OperationResult.Failure(IllegalStateException("offline")))
        withTimeout(30_000) {
            val failed = viewModel.container.stateFlow.first { it.error != null }
            // On failure the error item replaces every other row.
            assertTrue(failed.renderItems.single() is ErrorContentItem)
            // No ad request had been made by the time the error state appeared.
            assertEquals(0, adRequests)
        }
    }
}
