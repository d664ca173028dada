/*
 * Builds the club feed header view model through the lifecycle factory API that takes creation
 * extras. It reads the tag id from the default arguments bundle in those extras. Each dependency
 * is held as a Provider and resolved with get() only inside create. Instances are therefore
 * obtained each time a view model is created, not when the factory is built. Only that one view
 * model class can be requested from this factory.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import javax.inject.Provider

internal class ClubFeedHeaderViewModelFactory(
    private val stateReducer: Provider<ClubFeedHeaderState>,
    private val appNavigator: Provider<AppNavigator>,
    private val getTeamShortTeaserMatchesInteractor: Provider<GetTeamShortTeaserMatchesInteractor>,
    private val analyticsTracker: Provider<ClubFeedAnalyticsInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException, which is also what makes the
        // unchecked cast at the end hold.
        require(modelClass == ClubFeedHeaderViewModel::class.java)
        // A missing arguments bundle or a missing arg_tag_id key falls back to an empty tag id
        // instead of failing.
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id") ?: ""
        return ClubFeedHeaderViewModel(
            tagId = tagId,
            stateReducer = stateReducer.get(),
            appNavigator = appNavigator.get(),
            getTeamShortTeaserMatchesInteractor = getTeamShortTeaserMatchesInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            eventMediator = eventMediator.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
        ) as T
    }
}
