/*
 * Creates ProfileNotificationsViewModel for the ViewModel framework from six Providers, without
 * reading CreationExtras. get() returns the factory itself, so the graph can also expose it as a
 * Provider of the factory.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.notifications.UpdateNotificationSettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import javax.inject.Provider

/**
 * Builds ProfileNotificationsViewModel from the component's providers; each creation resolves them anew.
 */
class ProfileNotificationsViewModel_Factory(
    private val notificationSettingsInteractor: Provider<NotificationSettingsInteractor>,
    private val updateNotificationSettingsInteractor: Provider<UpdateNotificationSettingsInteractor>,
    private val stateReducer: Provider<NotificationsReducer>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory, Provider<ViewModelProvider.Factory> {

    override fun get(): ViewModelProvider.Factory = this

    /**
     * The suppression covers the closing cast to T, which the require check narrows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException rather than producing a mismatched view
        // model.
        require(modelClass == ProfileNotificationsViewModel::class.java)
        // Arguments are positional and follow the view model's constructor order.
        return ProfileNotificationsViewModel(
            notificationSettingsInteractor.get(),
            updateNotificationSettingsInteractor.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            eventMediator.get(),
            appNavigator.get(),
        ) as T
    }

    companion object {
        /**
         * Static builder callable from Java component code; it only forwards the six providers.
         */
        @JvmStatic
        fun create(
            notificationSettingsInteractor: Provider<NotificationSettingsInteractor>,
            updateNotificationSettingsInteractor: Provider<UpdateNotificationSettingsInteractor>,
            stateReducer: Provider<NotificationsReducer>,
            analyticsInteractor: Provider<AnalyticsInteractor>,
            eventMediator: Provider<EventMediator>,
            appNavigator: Provider<AppNavigator>,
        ): ProfileNotificationsViewModel_Factory = ProfileNotificationsViewModel_Factory(
            notificationSettingsInteractor, updateNotificationSettingsInteractor, stateReducer, analyticsInteractor, eventMediator, appNavigator,
        )
    }
}
