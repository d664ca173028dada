/*
 * Creates the view model for a selected tournament group from the navigation arguments bundle and
 * seven injected dependencies. Each dependency is taken from its Provider only when create runs,
 * so nothing is resolved until the view model is first requested.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsInteractor
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.StateReducer
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds SelectedTournamentsGroupViewModel for the group the fragment's arguments name
 * ("tournamentsGroupId", "tournamentsGroupType").
 */
class PostsFeedViewModelFactory @Inject constructor(
    private val appNavigator: Provider<AppNavigator>,
    private val tournamentsAnalyticsTracker: Provider<TournamentsAnalyticsInteractor>,
    private val userDataLocalSource: Provider<UserDataLocalSource>,
    private val reducer: Provider<StateReducer>,
    private val getShortTournamentListByCountryIdInteractor: Provider<GetShortTournamentListByCountryIdInteractor>,
    private val getRecommendedInteractor: Provider<GetRecommendedInteractor>,
    private val tournamentsDataHolder: Provider<TournamentsDataHolder>,
) : ViewModelProvider.Factory {

    /**
     * Missing "tournamentsGroupId" becomes an empty id. A missing "tournamentsGroupType" becomes
     * an empty string, which TournamentGroupType.valueOf rejects with IllegalArgumentException, so
     * callers must always pass a valid enum constant name.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // This factory serves exactly one class; asking it for any other view model throws
        // IllegalArgumentException.
        require(modelClass == SelectedTournamentsGroupViewModel::class.java)
        // The extras must carry the default arguments bundle, as they do when the view model is
        // requested from a fragment with arguments; otherwise requireNotNull throws
        // IllegalArgumentException.
        val arguments = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // The cast to T holds because the require check above has already pinned modelClass to
        // SelectedTournamentsGroupViewModel.
        @Suppress("UNCHECKED_CAST")
        return SelectedTournamentsGroupViewModel(
            groupId = arguments.getString("tournamentsGroupId").orEmpty(),
            groupType = TournamentGroupType.valueOf(arguments.getString("tournamentsGroupType").orEmpty()),
            navigator = appNavigator.get(),
            tournamentsAnalyticsTracker = tournamentsAnalyticsTracker.get(),
            userDataLocalSource = userDataLocalSource.get(),
            reducer = reducer.get(),
            getShortTournamentListByCountryIdInteractor = getShortTournamentListByCountryIdInteractor.get(),
            getRecommendedInteractor = getRecommendedInteractor.get(),
            tournamentsDataHolder = tournamentsDataHolder.get(),
        ) as T
    }
}
