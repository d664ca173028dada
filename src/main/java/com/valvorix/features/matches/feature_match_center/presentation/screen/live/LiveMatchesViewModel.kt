/*
 * Drives a live-matches screen through an Orbit MVI container. Creating the container loads the
 * matches and starts listening for reselection of the bottom tab. Each state change goes through
 * LiveMatchesReducer, which builds the new LiveMatchesScreenState from the current one. Loading
 * asks the interactor for live matches only, and the result becomes either data or error state.
 * Showing the screen again reloads only when the last load is older than the cooldown.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetTournamentsWithMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import javax.inject.Provider
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class LiveMatchesViewModel(
    private val tournamentsWithMatchesInteractor: GetTournamentsWithMatchesInteractor,
    private val stateReducer: LiveMatchesReducer,
    private val analyticsInteractor: AllMatchesAnalyticsInteractor,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<LiveMatchesScreenState, LiveMatchesSideEffect> {
    /**
     * onCreate runs once for the container, so the first load and the tab subscription are started
     * a single time, not on every recomposition or screen show.
     */
    override val container = container<LiveMatchesScreenState, LiveMatchesSideEffect>(
        initialState = LiveMatchesScreenState(),
        onCreate = {
            reloadData()
            subscribeOnBottomTabReselected()
        }
    )

    class Factory(
        private val interactor: Provider<GetTournamentsWithMatchesInteractor>,
        private val stateReducer: Provider<LiveMatchesReducer>,
        private val analyticsInteractor: Provider<AllMatchesAnalyticsInteractor>,
        private val appNavigator: Provider<AppNavigator>,
        private val eventMediator: Provider<EventMediator>,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class fails here with IllegalArgumentException, so the unchecked
            // cast below is only reached for this view model.
            require(modelClass == LiveMatchesViewModel::class.java)
            return LiveMatchesViewModel(
                interactor.get(),
                stateReducer.get(),
                analyticsInteractor.get(),
                appNavigator.get(),
                eventMediator.get()
            ) as T
        }
    }

    /**
     * The reducer toggles the expanded flag of the item with this id, so calling it twice restores
     * the previous state.
     */
    fun expandStatusChanged(id: String) = intent {
        reduce {
            stateReducer.toggleExpanded(id, state)
        }
    }

    fun matchCenterLiveScreenShown() = intent {
        analyticsInteractor.onFilterCleared()
        reloadIfDataNotActual()
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    fun reloadData(forceReload: Boolean = false) = intent {

        // A load already in progress turns a plain call into a no-op, while forceReload starts a
        // second request next to the running one.
        if (state.loading && !forceReload) return@intent
        reduce {
            stateReducer.startLoading(state)
        }

        val result = tournamentsWithMatchesInteractor.execute(matchState = MatchState.MATCH_LIVE)
        result
            .onSuccess {
                reduce {
                    stateReducer.data(state, it)
                }
            }
            .onError {
                reduce {
                    stateReducer.error(it, state)
                }
            }
    }

    private fun reloadIfDataNotActual() = intent {
        // For example, with reloadTimeMs at 1,000,000 and the clock at 1,500,000, the 500,000 ms
        // gap does not exceed 600,000, so no reload happens.
        if (System.currentTimeMillis() - state.reloadTimeMs > RELOAD_COOLDOWN_MS) {
            reloadData()
        }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // collect suspends for as long as the intent runs. Only a BooleanEvent whose data equals
        // BottomTabs.MATCHES posts the side effect, and every other event is skipped.
        eventMediator.sendEventsByTopics("bottom_tab_reselected").collect { event ->
            if (event !is BooleanEvent || event.data != BottomTabs.MATCHES) return@collect
            postSideEffect(LiveMatchesSideEffect.Instance.INSTANCE)
        }
    }

    private companion object {
        // Data older than 10 minutes is reloaded when the screen is shown again
        private const val RELOAD_COOLDOWN_MS = 600_000L
    }
}
