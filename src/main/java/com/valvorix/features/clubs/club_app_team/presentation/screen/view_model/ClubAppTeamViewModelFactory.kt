/*
 * Builds the club team screen's view model for the lifecycle library, and takes each dependency
 * from its Provider only when create runs. It accepts a single view model class and passes the two
 * interactors, the event mediator, the navigator and the screens counter into it by named
 * arguments.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class ClubAppTeamViewModelFactory(
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, and this is what
        // makes the unchecked cast below hold.
        require(
            modelClass == ClubAppTeamViewModel::class.java,
        )
        // Each Provider.get() call runs here on every creation, so whether the view model gets new
        // or shared instances depends on how each Provider was bound.
        return ClubAppTeamViewModel(
            unreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            currentUserIdInteractor = getCurrentUserIdInteractor.get(),
            eventMediator = eventMediator.get(),
            appNavigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
        ) as T
    }
}
