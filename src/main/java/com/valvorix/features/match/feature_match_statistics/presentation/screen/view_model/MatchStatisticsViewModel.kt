/*
 * Presents match statistics through an Orbit container whose state changes all pass through
 * ScreenStateReducer inside reduce blocks. When the container is created, it starts the header
 * banner, footer banner and main data loads, and subscribes to average game stats selection
 * events. User actions either update selection or scroll state in the reducer, or hand off to the
 * Navigator with a TagIdModel of type ID. The match id given at construction drives both the data
 * load and analytics.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.match.feature_match_statistics.domain.GetMatchStatisticsTabDataInteractor
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsAnalyticsTracker
import com.valvorix.features.match.feature_match_statistics.presentation.side_effect.MatchStatisticsSideEffect
import com.valvorix.features.match.feature_match_statistics.presentation.state.ScreenState
import com.valvorix.features.match.feature_match_statistics.presentation.state.ScreenStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MatchStatisticsViewModel(
    private val matchId: String,
    private val screenStateReducer: ScreenStateReducer,
    private val appNavigator: Navigator,
    private val getMatchStatisticsTabDataInteractor: GetMatchStatisticsTabDataInteractor,
    private val getBannerAdInteractor: BannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val matchStatisticsAnalyticsTracker: MatchStatisticsAnalyticsTracker,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ScreenState, MatchStatisticsSideEffect> {
    /**
     * The onCreate block runs when the container is first used. Each call inside it launches its
     * own intent, so the banner and data loads start without waiting on each other's results.
     */
    override val container: Container<ScreenState, MatchStatisticsSideEffect> = container(
        initialState = ScreenState(),
        onCreate = {
            loadHeaderBannerAd()
            loadFooterBanner()
            loadInitialData()
            collectSelectMatchAvgGameStatsEvents()
        }
    )

    private fun collectSelectMatchAvgGameStatsEvents() {
        // collect suspends for as long as the observed flow stays open, so this intent keeps
        // running. Passing this@intent lets the collector read the current state and post side
        // effects through this container.
        intent {
            eventMediator
                .observe("select_match_avg_game_stats")
                .collect(AvgGameStatsEventCollector(this@intent))
        }
    }

    /**
     * Sets the loading state first, then chains two calls. Statistics are reduced as soon as they
     * succeed, and only then is the banner ad fetched, with its config reduced on success. A
     * failure from either call reaches onFailure and sets the error state, even when the
     * statistics were already stored.
     */
    private fun loadInitialData() = intent {
        reduce { screenStateReducer.setLoading(state) }
        getMatchStatisticsTabDataInteractor.execute(matchId = matchId)
            .onSuccess { reduce { screenStateReducer.setStatistics(state, it) } }
            .flatMap { getBannerAdInteractor.execute() }
            .onSuccess { reduce { screenStateReducer.setAdsConfig(state, it) } }
            .onFailure { reduce { screenStateReducer.setError(state) } }
    }

    /**
     * If the footer banner call fails, nothing is reduced and the state keeps whatever banner it
     * had before.
     */
    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.execute().onSuccess { footerBanner ->
            reduce { screenStateReducer.setFooterBanner(state, footerBanner) }
        }
    }

    /**
     * The header banner is handled like the footer: only a successful result changes state.
     */
    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor.execute().onSuccess { headerBanner ->
            reduce { screenStateReducer.setHeaderBanner(state, headerBanner) }
        }
    }

    /**
     * Runs the same path as the first load, so the screen returns to the loading state before the
     * new data arrives.
     */
    fun onRefresh() = intent {
        loadInitialData()
    }

    /**
     * Retry reuses the initial load, which resets the state from the error state to the loading
     * state.
     */
    fun onRetryClick() = intent {
        loadInitialData()
    }

    fun onSummaryStatsButtonClick(type: MatchSummaryStatsButtonType) = intent {
        reduce { screenStateReducer.selectSummaryStatsButton(state, type) }
    }

    fun onTeamClick(id: String) = intent {
        appNavigator.openTag(
            modelType = TagIdModel(type = TagIdModel.Type.ID, id = id),
        )
    }

    fun saveScrollState(scrollState: ScrollState) = intent {
        reduce { screenStateReducer.saveScrollState(state, scrollState) }
    }

    fun screenShown() = intent {
        matchStatisticsAnalyticsTracker.trackScreenShown(matchId = matchId)
    }

    fun onAvgGameStatsButtonClick(type: MatchAvgGameStatsButtonType) = intent {
        reduce { screenStateReducer.selectAvgGameStatsButton(state, type) }
    }

    /**
     * This is the only handler not wrapped in an intent, so navigation happens directly on the
     * calling thread.
     */
    fun onPlayerStatisticsClick(playerId: String) {
        appNavigator.openPlayerTab(
            modelType = TagIdModel(type = TagIdModel.Type.ID, id = playerId),
            arrivalPoint = "STATISTICS"
        )
    }

    fun onBestPlayersStatsButtonClick(type: MatchBestPlayersStatsButtonType) = intent {
        reduce { screenStateReducer.selectBestPlayersStatsButton(state, type) }
    }

    /**
     * Opens the team squad with the "SQUAD" arrival point and the "best" arrival value.
     */
    fun onBestPlayersTeamClick(id: String) = intent {
        appNavigator.openTeamSquad(
            modelType = TagIdModel(type = TagIdModel.Type.ID, id = id),
            arrivalPoint = "SQUAD",
            arrivalValue = "best"
        )
    }

    fun onGoalsPerQuarterTeamSelected(id: String) = intent {
        reduce { screenStateReducer.selectGoalsPerQuarterTeam(state, id) }
    }

    /**
     * Reads lastFiveTeamId from the state at the moment of the click, so the calendar opens for
     * whichever team was last stored there.
     */
    fun onLastFiveAllResultsClick() = intent {
        appNavigator.openCalendar(
            tag = TagIdModel(id = state.lastFiveTeamId, type = TagIdModel.Type.ID),
            arrivalPoint = "CALENDAR",
            matchesTimeMode = TabMatchesTimeMode.RESULTS
        )
    }

    /**
     * Updates the team held in state, which the all-results click later reads.
     */
    fun onLastFiveMatchesTeamSelected(id: String) = intent {
        reduce { screenStateReducer.selectLastFiveMatchesTeam(state, id) }
    }

    fun onMatchClick(id: String) = intent {
        appNavigator.openMatch(
            matchId = id,
        )
    }

    fun onPlayerClick(id: String) = intent {
        appNavigator.openTag(
            modelType = TagIdModel(type = TagIdModel.Type.ID, id = id),
        )
    }
}
