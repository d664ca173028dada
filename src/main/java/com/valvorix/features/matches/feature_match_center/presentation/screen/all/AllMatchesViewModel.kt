/*
 * Drives the all-matches screen, holding the selected date, loading state and data in an Orbit
 * container whose state changes go through AllMatchesStateReducer. On creation it loads
 * tournaments with matches for the starting date and listens for bottom-tab reselection. Date
 * picks and screen re-entry funnel into loadData, which marks loading, fetches matches and then
 * requests a teaser ad. Loading requests made while a load is running are dropped unless forced.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_models.domain.event.BooleanEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetTournamentsWithMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalyticsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@Suppress("TooManyFunctions")
internal class AllMatchesViewModel(
    private val initialDate: Long,
    private val getTournamentsWithMatchesInteractor: GetTournamentsWithMatchesInteractor,
    private val stateReducer: AllMatchesStateReducer,
    private val analyticsInteractor: AllMatchesAnalyticsInteractor,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
) : ViewModel(),
    ContainerHost<AllMatchesScreenState, AllMatchesSideEffect> {

    /**
     * A zero initialDate means no date was passed, so the current time is used instead; onCreate
     * runs once when the container is created.
     */
    override val container: Container<AllMatchesScreenState, AllMatchesSideEffect> =
        container(
            initialState = AllMatchesScreenState(
                selectedDate = initialDate.takeIf { it != 0L } ?: System.currentTimeMillis()
            ),
            onCreate = {
                reloadData()
                subscribeOnBottomTabReselected()
            }
        )

    /**
     * Without forceReload, a call made while state.loading is true does nothing, so repeated
     * triggers do not stack loads.
     */
    fun reloadData(forceReload: Boolean = false) = intent {
        if (state.loading && forceReload.not()) return@intent
        loadData(state.selectedDate)
    }

    fun dateSelected(date: Long, isFromCalendar: Boolean, forceReload: Boolean = false) = intent {
        if (state.loading && forceReload.not()) return@intent
        // Analytics is logged only after the loading guard passes, so skipped selections are not
        // recorded.
        analyticsInteractor.logEvent(DateTimeUIUtils.formatDate(date), isFromCalendar)
        loadData(date)
    }

    fun matchCenterAllScreenShown() = intent {
        // Before a reload is considered, analyticsInteractor.onScreenClosed is called on every
        // show.
        analyticsInteractor.onScreenClosed()
        reloadIfDataNotActual()
    }

    fun expandStatusChanged(id: String) = intent {
        reduce {
            stateReducer.toggleExpanded(id = id, state = state)
        }
    }

    fun openMatch(id: String) = intent {
        navigator.openMatch(id)
    }

    /**
     * The teaser ad is requested only after matches load successfully, and an ad failure leaves
     * the loaded data untouched.
     */
    private fun loadData(date: Long) = intent {
        reduce { stateReducer.onLoading(state, date) }
        val result = getTournamentsWithMatchesInteractor.execute(date)
        result.doOnSuccess(
            { data ->
                reduce { stateReducer.onDataLoaded(state, data) }
                getTeaserAdInteractor.execute().doOnSuccess {
                    reduce { stateReducer.onAdsLoaded(state = state, adTeaserModel = it) }
                }
            }
        ).doOnError {
            reduce { stateReducer.onError(it, state) }
        }
    }

    private fun reloadIfDataNotActual() = intent {
        val timeNow = System.currentTimeMillis()
        // DELAY_FOR_UPDATE is 1,200,000 ms: with reloadTimeMs at 0 and now at 1,200,001, the
        // difference exceeds it and a reload starts, while exactly 1,200,000 does not.
        if (timeNow - state.reloadTimeMs > DELAY_FOR_UPDATE) {
            reduce { stateReducer.onDateChanged(state) }
            reloadData()
        }
    }

    /**
     * The collect suspends for as long as the container lives, so this intent keeps listening
     * rather than finishing.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator
            .sendEventsByTopics("bottom_tab_reselected")
            .collect { event ->
                if (event is BooleanEvent && event.data == BottomTabs.MATCHES) {
                    postSideEffect(AllMatchesSideEffect.ScrollToTop.INSTANCE)
                }
            }
    }

    private companion object {
        const val DELAY_FOR_UPDATE = 20 * 60 * 1000 // 20 minutes
    }
}
