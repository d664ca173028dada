/*
 * Creates ProfileCommentsViewModel for the ViewModel framework. It reads the profile user id from
 * the default arguments in the creation extras and the other dependencies from injected providers.
 * Only the CreationExtras overload of create is overridden. The factory is also its own Provider,
 * so it can be bound where a Provider of a factory is expected.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsState
import javax.inject.Provider

/**
 * Builds ProfileCommentsViewModel from the component's providers; each creation resolves them anew.
 */
class ProfileCommentsViewModel_Factory(
    private val commentsInteractor: Provider<CommentsInteractor>,
    private val stateReducer: Provider<ProfileCommentsState>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    /**
     * Always returns this same instance; no new factory is built per get.
     */
    override fun get(): ViewModelProvider.Factory = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException, which keeps the unchecked cast
        // to T below sound.
        require(modelClass == ProfileCommentsViewModel::class.java)
        // Example: arguments with no "arg_profile_user_id" entry, or no arguments at all, give "",
        // which the view model reads as the signed-in user.
        val id: String = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id").orEmpty()
        return ProfileCommentsViewModel(
            id,
            commentsInteractor.get(),
            stateReducer.get(),
            getCurrentUserIdInteractor.get(),
            appNavigator.get(),
            screensCounter.get(),
            eventMediator.get(),
            analyticsInteractor.get(),
        ) as T
    }

    /**
     * Static builder that takes the same seven providers in constructor order.
     */
    companion object {
        @JvmStatic
        fun create(
            commentsInteractor: Provider<CommentsInteractor>,
            stateReducer: Provider<ProfileCommentsState>,
            getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
            appNavigator: Provider<AppNavigator>,
            screensCounter: Provider<ScreensCounter>,
            eventMediator: Provider<EventMediator>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
        ): ProfileCommentsViewModel_Factory = ProfileCommentsViewModel_Factory(
            commentsInteractor, stateReducer, getCurrentUserIdInteractor, appNavigator, screensCounter, eventMediator, analyticsInteractor,
        )
    }
}
