/*
 * Drives the match broadcast screen through an Orbit MVI container. Each UI event becomes an
 * intent that asks MatchBroadcastStateReducer for a new MatchBroadcastState and publishes it with
 * reduce. The header banner, footer banner and main data load start as separate intents, so they
 * can finish in any order. The main load shows loading, then fetches data for the match id held in
 * state. It may switch to a linked match before showing the data or an error, and it requests the
 * ads config only after the data is shown. Side effects are typed Nothing, so navigation and
 * analytics are called directly from intents.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortItem
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_api.doOnSuccess
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.toSuccessResult
import com.valvorix.core.core_navigation_api.Navigator
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastAnalyticsTracker
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastDataInteractor
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastState
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MatchBroadcastViewModel(
    matchId: String,
    private val stateReducer: MatchBroadcastStateReducer,
    private val getMatchBroadcastDataInteractor: MatchBroadcastDataInteractor,
    private val appNavigator: Navigator,
    private val getBannerAdInteractor: BannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: FooterBannerAdInteractor,
    private val matchBroadcastAnalyticsTracker: MatchBroadcastAnalyticsTracker,
) : ViewModel(), ContainerHost<MatchBroadcastState, Nothing> {

    /**
     * The lambdas start only when Orbit creates the container. The three loads in onCreate do not
     * wait for each other.
     */
    override val container = container<MatchBroadcastState, Nothing>(
        initialState = MatchBroadcastState(
            matchId = matchId,
        ),
        onCreate = {
            loadHeaderBanner()
            loadFooterBanner()
            initialLoading()
        },
    )

    /**
     * Each call starts a fresh pipeline. Refresh and retry reuse it, so they also pass through the
     * loading state again.
     */
    private fun initialLoading() = intent {
        reduce { stateReducer.showLoading(state) }
        getMatchBroadcastDataInteractor
            .getMatchBroadcastData(state.matchId)
            .flatMapSuccess { data ->
                reduce { stateReducer.showBroadcastInfo(state, data.broadcastInfo) }
                // The fallback needs three things: the groups are null or empty, there are no
                // previous matches, and a linked match exists. If groups are empty but previous
                // matches exist, the original data is kept unchanged.
                if (data.broadcastGroups.isNullOrEmpty()) {
                    val previousMatches = data.previousMatchesData?.matches
                    // Nothing to show for this match: fall back to the linked match and load its broadcast
                    if (previousMatches.isNullOrEmpty() && data.match != null) {
                        // The linked match is shown before its data is requested, so it is visible
                        // even if that request fails.
                        reduce { stateReducer.showMatch(state, data.match) }
                        // The fallback response is not checked again, so there is at most one hop
                        // even if it also has no groups. Its broadcastInfo is not passed to
                        // showBroadcastInfo.
                        return@flatMapSuccess getMatchBroadcastDataInteractor.getMatchBroadcastData(
                            data.match?.id.orEmpty(),
                        )
                    }
                }
                // Passes the first response on so the later steps handle both paths the same way.
                return@flatMapSuccess data.toSuccessResult()
            }
            .doOnSuccess { data -> reduce { stateReducer.showBroadcastData(state, data) } }
            .doOnError {
                // Reached when the data load or the fallback load fails.
                reduce { stateReducer.showError(state) }
            }
            .flatMapSuccess {
                // The ads config is requested only after broadcast data has been shown. If the ads
                // call fails, the shown broadcast stays as it is.
                getBannerAdInteractor.getBannerAd()
            }
            .doOnSuccess { ads ->
                reduce { stateReducer.showAdsConfig(state, ads) }
            }
    }

    /**
     * Only success changes the state. A failed footer request leaves the previous footer state in
     * place.
     */
    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor
            .getFooterBannerAd()
            .doOnSuccess { bannerAd ->
                reduce { stateReducer.showFooterBanner(state, bannerAd) }
            }
    }

    /**
     * Runs independently of the broadcast load, so a header banner can appear while loading or
     * error is shown.
     */
    private fun loadHeaderBanner() = intent {
        getHeaderBannerAdInteractor
            .getHeaderBannerAd()
            .doOnSuccess { bannerAd ->
                reduce { stateReducer.showHeaderBanner(state, bannerAd) }
            }
    }

    /**
     * Only the reducer's state changes. No data is reloaded.
     */
    fun onBroadcastSwitcherTypeSelected(type: BroadcastSwitcherType) = intent {
        reduce { stateReducer.switchBroadcastType(state, type) }
    }

    /**
     * Navigates to the clicked match. This view model's state is not touched.
     */
    fun onMatchClick(matchId: String) = intent {
        appNavigator.openMatch(matchId)
    }

    fun onRefresh() = intent {
        initialLoading()
    }

    fun onRetryClick() = intent {
        initialLoading()
    }

    /**
     * Sorting is applied by the reducer to the state already loaded, with no network call.
     */
    fun onSortItemSelected(selected: SortItem) = intent {
        reduce { stateReducer.selectSortItem(state, selected) }
    }

    /**
     * Keeps the scroll position in state so the screen can restore it.
     */
    fun saveScrollState(scrollState: ScrollState2) = intent {
        reduce { stateReducer.saveScrollState(state, scrollState) }
    }

    /**
     * Reports the matchId currently in state. This is the constructor id unless a reducer call
     * replaced it.
     */
    fun screenShown() = intent {
        matchBroadcastAnalyticsTracker.trackScreenShown(state.matchId)
    }
}
