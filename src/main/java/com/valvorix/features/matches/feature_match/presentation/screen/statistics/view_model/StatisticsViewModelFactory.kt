/*
 * Builds StatisticsViewModel for the AndroidX ViewModel machinery, reading the match id from the
 * default arguments bundle in the creation extras. Each dependency is pulled from its Provider
 * only when create runs.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.statistics.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.statistics.StatisticsInteractor
import com.valvorix.features.matches.feature_match.presentation.screen.statistics.state.StatisticsScreenStateReducer
import javax.inject.Provider

class StatisticsViewModelFactory(
    private val interactor: Provider<StatisticsInteractor>,
    private val stateReducer: Provider<StatisticsScreenStateReducer>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, which keeps the unchecked cast to T
        // below valid.
        require(modelClass == StatisticsViewModel::class.java)
        // A missing bundle or a missing arg_match_id yields an empty string rather than null.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty()
        return StatisticsViewModel(
            matchId = matchId,
            statisticsInteractor = interactor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            navigator = appNavigator.get(),
        ) as T
    }
}
