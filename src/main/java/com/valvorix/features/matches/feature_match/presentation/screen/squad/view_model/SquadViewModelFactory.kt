/*
 * Creates SquadViewModel, taking the match id from the creation extras' default arguments and the
 * dependencies from their Providers at creation time. create rejects any other view model class.
 * The companion's create wraps construction in a Provider, so each get() yields a new factory over
 * the same Providers.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.squad.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.match.MatchInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.squad.SquadInteractor
import com.valvorix.features.matches.feature_match.presentation.screen.squad.state.SquadStateUpdater
import javax.inject.Provider

/**
 * Builds the squad tab's view model for the match id in the fragment's arguments.
 */
internal class SquadViewModelFactory(
    private val squadInteractor: Provider<SquadInteractor>,
    private val matchInteractor: Provider<MatchInteractor>,
    private val stateReducer: Provider<SquadStateUpdater>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionManager>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast is to T, which the require below pins to SquadViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, so this factory can only back
        // requests for SquadViewModel.
        require(modelClass == SquadViewModel::class.java)
        // A fragment's default extras carry its arguments under DEFAULT_ARGS_KEY; if there are no
        // arguments or no "arg_match_id" entry, the id becomes an empty string instead of failing.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty()
        // Each dependency is taken from its Provider only now, once for each view model created.
        return SquadViewModel(
            matchId = matchId,
            matchInteractor = matchInteractor.get(),
            getSquadInteractor = squadInteractor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            navigator = appNavigator.get()
        ) as T
    }

    companion object {
        @JvmStatic
        fun create(
            squadInteractor: Provider<SquadInteractor>,
            matchInteractor: Provider<MatchInteractor>,
            stateReducer: Provider<SquadStateUpdater>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            contentSubscriptionManager: Provider<ContentSubscriptionManager>,
            appNavigator: Provider<AppNavigator>,
        ): Provider<SquadViewModelFactory> = Provider {
            // Each get() on the returned Provider builds a new factory; the Providers are passed
            // along as they are, not resolved here.
            SquadViewModelFactory(squadInteractor, matchInteractor, stateReducer, analyticsInteractor, contentSubscriptionManager, appNavigator)
        }
    }
}
