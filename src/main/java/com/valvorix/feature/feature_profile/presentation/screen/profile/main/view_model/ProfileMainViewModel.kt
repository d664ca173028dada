/*
 * Decides which profile the page shows and whether it belongs to the signed-in user, and keeps
 * both in an Orbit container that starts empty. init must run first: until it reduces,
 * isOwnProfile is false and the settings click does nothing. Back navigation calls the navigator
 * directly, with no intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * One user's profile page; the settings are open only on the signed-in user's own page.
 */
class ProfileMainViewModel(
    private val appNavigator: AppNavigator,
    private val analyticsInteractor: AnalyticsInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ProfileMainState, Nothing> {

    override val container: Container<ProfileMainState, Nothing> = container(ProfileMainState())

    fun init(userId: String) = intent {
        val currentUserId = userDataLocalSource.getUserId()
        // An empty id means the user's own profile. For example, "" with signed-in user "42" gives
        // profileId "42" and isOwnProfile true.
        val profileId = userId.ifEmpty { currentUserId }
        // If nobody is signed in and no id was given, both ids are empty; the isNotEmpty check
        // stops that case from counting as the user's own profile.
        reduce { state.copy(userId = profileId, isOwnProfile = profileId.isNotEmpty() && profileId == currentUserId) }
        screensCounter.increment()
    }

    fun onSettingsClick() = intent {
        if (state.isOwnProfile) appNavigator.openSettings()
    }

    fun onBackClick() {
        appNavigator.back()
    }
}
