/*
 * Builds a ProfileNotificationsViewModel from six injected providers, drawing one value from each
 * provider each time the framework asks for the view model. The factory accepts only that one view
 * model class.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetCurrentUserDiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionUnreadCountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import javax.inject.Provider

internal class ProfileNotificationsViewModelFactory2(
    private val currentUserDiscussionsInteractorProvider: Provider<GetCurrentUserDiscussionsInteractor>,
    private val discussionUnreadCountInteractorProvider: Provider<GetDiscussionUnreadCountInteractor>,
    private val notificationsStateReducerProvider: Provider<NotificationsReducer>,
    private val analyticsInteractorProvider: Provider<AnalyticsInteractor>,
    private val eventMediatorProvider: Provider<EventMediator>,
    private val appNavigatorProvider: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but the require check below rules out any other requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // If any other class is requested, this throws IllegalArgumentException before anything is
        // built.
        require(modelClass == ProfileNotificationsViewModel::class.java)
        // The arguments follow the view model's constructor order, so the navigator comes ahead of
        // the event mediator even though the fields list them the other way round.
        return ProfileNotificationsViewModel(
            currentUserDiscussionsInteractorProvider.get(),
            discussionUnreadCountInteractorProvider.get(),
            notificationsStateReducerProvider.get(),
            analyticsInteractorProvider.get(),
            appNavigatorProvider.get(),
            eventMediatorProvider.get(),
        ) as T
    }
}
