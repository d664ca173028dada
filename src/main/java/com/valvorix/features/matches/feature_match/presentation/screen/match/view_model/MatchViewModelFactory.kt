/*
 * Builds the match screen's view model from nine injected providers, taking the match id from the
 * default-arguments bundle in the creation extras. Every provider is resolved with get() only
 * inside create, so dependencies are obtained when a view model is built rather than when the
 * factory is made. The companion create wraps the constructor in a Provider, so the factory itself
 * is also produced on demand from the same nine providers.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetBetAndWatchAdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchSeasonInteractor
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchStateReducer

/** Creates [MatchViewModel] for the match id passed in the default arguments. */
class MatchViewModelFactory(
    private val interactor: javax.inject.Provider<MatchInteractor>,
    private val broadcastLiveInteractor: javax.inject.Provider<BroadcastLiveInteractor>,
    private val getMatchSeasonInteractor: javax.inject.Provider<GetMatchSeasonInteractor>,
    private val stateReducer: javax.inject.Provider<MatchStateReducer>,
    private val analyticsInteractor: javax.inject.Provider<AnalyticsInteractor>,
    private val contentSubscriptionManager: javax.inject.Provider<ContentSubscriptionManager>,
    private val appNavigator: javax.inject.Provider<AppNavigator>,
    private val eventMediator: javax.inject.Provider<EventMediator>,
    private val getBetAndWatchAdInteractor: javax.inject.Provider<GetBetAndWatchAdInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds because the require check below only lets T be MatchViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Uses exact class equality, so a request for any other class, a subclass included, throws
        // IllegalArgumentException instead of returning a wrong type.
        require(modelClass == MatchViewModel::class.java)
        // If the extras carry no default-arguments bundle, or the bundle has no "arg_match_id"
        // string, the id falls back to an empty string rather than null.
        val matchId = extras[DEFAULT_ARGS_KEY]
            ?.getString("arg_match_id").orEmpty()
        // The get() calls run once per create, so each new view model receives whatever its
        // providers return at that moment.
        return MatchViewModel(
            matchId = matchId,
            matchInteractor = interactor.get(),
            broadcastLiveInteractor = broadcastLiveInteractor.get(),
            getMatchSeasonInteractor = getMatchSeasonInteractor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            navigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            getBetAndWatchAdInteractor = getBetAndWatchAdInteractor.get(),
        ) as T
    }

    companion object {
        /**
         * Exposes create as a static method on the class, so Java callers can use it without the
         * companion instance.
         */
        @JvmStatic
        fun create(
            interactor: javax.inject.Provider<MatchInteractor>,
            broadcastLiveInteractor: javax.inject.Provider<BroadcastLiveInteractor>,
            getMatchSeasonInteractor: javax.inject.Provider<GetMatchSeasonInteractor>,
            stateReducer: javax.inject.Provider<MatchStateReducer>,
            analyticsInteractor: javax.inject.Provider<AnalyticsInteractor>,
            contentSubscriptionManager: javax.inject.Provider<ContentSubscriptionManager>,
            appNavigator: javax.inject.Provider<AppNavigator>,
            eventMediator: javax.inject.Provider<EventMediator>,
            getBetAndWatchAdInteractor: javax.inject.Provider<GetBetAndWatchAdInteractor>,
        ): javax.inject.Provider<MatchViewModelFactory> = javax.inject.Provider {
            // Runs on each get() of the returned provider and builds a new factory, and all of
            // these factories share the same provider objects.
            MatchViewModelFactory(
                interactor, broadcastLiveInteractor, getMatchSeasonInteractor, stateReducer, analyticsInteractor,
                contentSubscriptionManager, appNavigator, eventMediator, getBetAndWatchAdInteractor,
            )
        }
    }
}
