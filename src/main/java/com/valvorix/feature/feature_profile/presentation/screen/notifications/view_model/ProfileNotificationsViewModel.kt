/*
 * Loads the stored notification flag on creation and flips it on request, writing to state only
 * after the interactor reports success. A failed load leaves the default false. A failed update
 * leaves the old value, which the fragment then keeps showing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.UpdateNotificationSettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.ProfileNotificationsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The notification switch of the profile; it changes on screen only once it is stored.
 */
class ProfileNotificationsViewModel(
    private val notificationSettingsInteractor: NotificationSettingsInteractor,
    private val updateNotificationSettingsInteractor: UpdateNotificationSettingsInteractor,
    private val stateReducer: NotificationsReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfileNotificationsState, Nothing> {

    /**
     * load() runs from onCreate, once per container.
     */
    override val container: Container<ProfileNotificationsState, Nothing> =
        container(ProfileNotificationsState(), onCreate = { load() })

    private fun load() = intent {
        notificationSettingsInteractor.isEnabled().onSuccess { enabled ->
            reduce { stateReducer.withEnabled(state, enabled) }
        }
    }

    fun onNotificationsSwitch() = intent {
        // The target is read from state when the intent runs. With notificationsEnabled false,
        // setEnabled(true) is sent, and true is stored only on success.
        val enabled = !state.notificationsEnabled
        updateNotificationSettingsInteractor.setEnabled(enabled).onSuccess {
            reduce { stateReducer.withEnabled(state, enabled) }
        }
    }

    fun back() {
        appNavigator.back()
    }
}
