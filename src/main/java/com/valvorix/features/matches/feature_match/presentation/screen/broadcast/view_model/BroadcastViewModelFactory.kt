/*
 * Builds BroadcastViewModel instances for the ViewModel framework, taking the match id from the
 * creation extras and each dependency from an injected provider. The companion's create wraps the
 * six providers in a Provider of this factory, so each get() on it builds a new factory. Each
 * create call then calls get() once on every dependency provider.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.broadcast.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.broadcast.BroadcastLiveInteractor
import com.valvorix.features.matches.feature_match.presentation.screen.broadcast.state.BroadcastStateReducer
import javax.inject.Provider

internal class BroadcastViewModelFactory(
    private val interactor: Provider<BroadcastInteractor>,
    private val broadcastLiveInteractor: Provider<BroadcastLiveInteractor>,
    private val stateReducer: Provider<BroadcastStateReducer>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionManager>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only BroadcastViewModel can be built; any other class makes require throw
        // IllegalArgumentException.
        require(modelClass == BroadcastViewModel::class.java)

        // Uses the same "arg_match_id" key string that MatchMainFragment writes into its
        // arguments. A missing bundle or key gives an empty id, not a failure.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty()

        // The unchecked cast to T is backed by the require check above, which pins T to
        // BroadcastViewModel.
        return BroadcastViewModel(
            matchId = matchId,
            broadcastInteractor = interactor.get(),
            broadcastLiveInteractor = broadcastLiveInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            navigator = appNavigator.get()
        ) as T
    }

    companion object {
        @JvmStatic
        fun create(
            interactor: Provider<BroadcastInteractor>,
            broadcastLiveInteractor: Provider<BroadcastLiveInteractor>,
            stateReducer: Provider<BroadcastStateReducer>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            contentSubscriptionManager: Provider<ContentSubscriptionManager>,
            appNavigator: Provider<AppNavigator>,
        ): Provider<BroadcastViewModelFactory> = Provider {
            BroadcastViewModelFactory(interactor, broadcastLiveInteractor, stateReducer, analyticsInteractor, contentSubscriptionManager, appNavigator)
        }
    }
}
