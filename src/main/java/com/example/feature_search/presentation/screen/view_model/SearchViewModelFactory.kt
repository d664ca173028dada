/*
 * ViewModelProvider factory that builds SearchViewModel from six providers. Nothing is resolved
 * until create runs; each get then happens once per view model, so the fresh reducer from the
 * component belongs to that view model alone.
 */
package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.feature_search.presentation.screen.state.SearchStateReducer
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import javax.inject.Provider

internal class SearchViewModelFactory(
    private val searchNetworkSource: Provider<SearchNetworkSource>,
    private val recommendationsNetworkSource: Provider<RecommendationsNetworkSource>,
    private val settings: Provider<MainSettingsDataSource>,
    private val resultHandler: Provider<ResultHandler>,
    private val reducer: Provider<SearchStateReducer>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException, since only SearchViewModel can be built
        // here.
        require(modelClass == SearchViewModel::class.java)
        // The unchecked cast holds because the check above has pinned T to SearchViewModel.
        @Suppress("UNCHECKED_CAST")
        return SearchViewModel(
            searchNetworkSource.get(),
            recommendationsNetworkSource.get(),
            settings.get(),
            resultHandler.get(),
            reducer.get(),
            navigator.get(),
        ) as T
    }
}
