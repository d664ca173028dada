/*
 * Drives the match statistics screen through an Orbit MVI container whose state starts empty and
 * loads data on creation. The load streams broadcast results from the statistics interactor and
 * turns each one into a new screen state through the reducer. User actions log analytics,
 * navigate, or rewrite the state through the same reducer. Reload calls share loadJob, so a forced
 * reload can cancel the collection that is already running.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.statistics.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.statistics.StatisticsInteractor
import com.valvorix.features.matches.feature_match.domain.model.LastFiveHeaderModel
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenState
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenStateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import kotlin.coroutines.coroutineContext

internal class StatisticsViewModel(
    private val matchId: String,
    private val statisticsInteractor: StatisticsInteractor,
    private val stateReducer: StatisticsScreenStateReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val navigator: AppNavigator,
) : ViewModel(), ContainerHost<StatisticsScreenState, Nothing> {

    /**
     * Uses Nothing as the side-effect type, so the screen observes only state and never gets
     * one-off effects.
     */
    override val container: Container<StatisticsScreenState, Nothing> = container(
        initialState = StatisticsScreenState(),
        onCreate = {
            reloadData()
        },
    )

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.onProgrammaticAdClick(adUnitId)
    }
    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.onProgrammaticAdShown(adUnitId)
    }
    /**
     * Always passes a vertical orientation to the reducer, which builds the toggled state from the
     * current one.
     */
    fun expandLastMatches(lastFiveHeaderModel: LastFiveHeaderModel) = intent {
        reduce {
            stateReducer.toggleLastFiveMatches(
                headerModel = lastFiveHeaderModel,
                state = state,
                isVerticalScreenOrientation = true,
            )
        }
    }

    fun matchStatisticsScreenShown() = intent {
        analyticsInteractor.onMatchStatisticsOpened(matchId)
    }

    /**
     * Logs the tab selection before navigating, so the event is recorded even if navigation leaves
     * the screen.
     */
    fun openMatch(id: String, isLastMatches: Boolean) = intent {
        analyticsInteractor.onMatchTabSelected(id, isLastMatches)
        navigator.openMatchScreen(id)
    }

    // The running load, cancelled when a forced reload starts a new one.
    private var loadJob: Job? = null

    fun reloadData(forceReload: Boolean = false) = intent {
        // Skips a second load while one is running, unless forceReload is set; forceReload cancels
        // the running collection, so only the fresh one writes the state.
        if (state.loading && forceReload.not()) return@intent
        loadJob?.cancel()
        // Stores the Job of this intent's coroutine, which the next forced reload cancels on the
        // line above.
        loadJob = coroutineContext[Job]
        // The loading state is emitted before the first result. Each result is merged with the
        // state current at that moment, not with the state captured at call start.
        statisticsInteractor.observeStatistics(matchId)
            .map { result: BroadcastState -> stateReducer.applyLoadedData(state, result) }
            .onStart { emit(stateReducer.showLoading(state)) }
            .collect { newState -> reduce { newState } }
    }

    /**
     * Logs the toggle with false, then expands the statistics in the state.
     */
    fun showMoreStatistics() = intent {
        analyticsInteractor.onMatchEventTabToggled(false)
        reduce { stateReducer.expandFullStatistics(state) }
    }
}
