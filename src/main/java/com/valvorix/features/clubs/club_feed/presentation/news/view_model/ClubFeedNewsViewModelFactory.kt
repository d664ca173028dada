/*
 * Builds ClubFeedNewsViewModel from its three providers. The news tab needs no arguments, so only
 * the one-argument create is overridden; the lifecycle library's two-argument create falls back to
 * it.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.news.domain.NewsInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import javax.inject.Provider

internal class ClubFeedNewsViewModelFactory(
    private val reducer: Provider<ClubFeedNewsState>,
    private val appNavigator: Provider<AppNavigator>,
    private val newsInteractor: Provider<NewsInteractor>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other view model class fails with IllegalArgumentException, which is what lets the
        // unchecked cast stand.
        require(modelClass == ClubFeedNewsViewModel::class.java)
        return ClubFeedNewsViewModel(reducer.get(), appNavigator.get(), newsInteractor.get()) as T
    }
}
