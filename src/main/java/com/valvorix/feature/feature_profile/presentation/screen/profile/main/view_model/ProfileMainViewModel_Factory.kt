/*
 * Creates ProfileMainViewModel for the viewModels delegate by taking one instance from each of
 * five injected providers at the moment of creation. The factory is also a Provider of
 * ViewModelProvider.Factory that returns itself, and the companion's create builds the same object
 * from the same providers.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import javax.inject.Provider

/**
 * Builds ProfileMainViewModel from the component's providers; each creation resolves them anew.
 */
class ProfileMainViewModel_Factory(
    private val appNavigator: Provider<AppNavigator>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val userDataLocalSource: Provider<UserDataLocalSource>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    /**
     * Always returns the same instance, so every consumer shares these five providers.
     */
    override fun get(): ViewModelProvider.Factory = this

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Rejects every other class with IllegalArgumentException, so the unchecked cast below
        // only ever returns a ProfileMainViewModel.
        require(modelClass == ProfileMainViewModel::class.java)
        // The argument order matches the constructor: navigator, analytics, local user data,
        // screens counter, event mediator. Nothing is read from the extras; the user id reaches
        // the view model later, through init.
        return ProfileMainViewModel(
            appNavigator.get(),
            analyticsInteractor.get(),
            userDataLocalSource.get(),
            screensCounter.get(),
            eventMediator.get(),
        ) as T
    }

    companion object {
        /**
         * Lets Java code call create without the Companion qualifier; no provider is resolved
         * here.
         */
        @JvmStatic
        fun create(
            appNavigator: Provider<AppNavigator>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            userDataLocalSource: Provider<UserDataLocalSource>,
            screensCounter: Provider<ScreensCounter>,
            eventMediator: Provider<EventMediator>,
        ): ProfileMainViewModel_Factory = ProfileMainViewModel_Factory(
            appNavigator, analyticsInteractor, userDataLocalSource, screensCounter, eventMediator,
        )
    }
}
