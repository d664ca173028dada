/*
 * Builds the TableViewModel for the match table screen from injected providers and the arguments
 * of the screen being created. Each dependency is resolved through its Provider only when create
 * runs, and the match id is read from the default arguments bundle in CreationExtras.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTableInteractor
import com.valvorix.features.matches.feature_match.domain.interactor.table.GetMatchTeamIdsInteractor
import com.valvorix.features.matches.feature_match.presentation.screen.table.state.TableStateReducer
import javax.inject.Inject
import javax.inject.Provider

class TableViewModelFactory @Inject constructor(
    private val getMatchTeamIdsInteractorProvider: Provider<GetMatchTeamIdsInteractor>,
    private val getMatchTableInteractorProvider: Provider<GetMatchTableInteractor>,
    private val stateReducerProvider: Provider<TableStateReducer>,
    private val analyticsInteractorProvider: Provider<AnalyticsInteractor>,
    private val appNavigatorProvider: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Only TableViewModel is supported. Any other class fails here with
        // IllegalArgumentException, which keeps the unchecked cast below from handing back a
        // different type.
        require(modelClass == TableViewModel::class.java)
        // If the arguments bundle or its "arg_match_id" key is missing, the id falls back to an
        // empty string instead of failing.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id") ?: ""
        return TableViewModel(
            matchId = matchId,
            getMatchTableInteractor = getMatchTableInteractorProvider.get(),
            getMatchTeamIdsInteractor = getMatchTeamIdsInteractorProvider.get(),
            stateReducer = stateReducerProvider.get(),
            analyticsInteractor = analyticsInteractorProvider.get(),
            navigator = appNavigatorProvider.get(),
        ) as T
    }
}
