/*
 * State transition for the notifications screen: withEnabled returns a copy with only the flag
 * replaced, so the title carries over unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer

import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.ProfileNotificationsState

class NotificationsReducer(
    private val uiMapper: NotificationsUIMapper,
) {

    fun withEnabled(state: ProfileNotificationsState, enabled: Boolean): ProfileNotificationsState =
        state.copy(notificationsEnabled = enabled)
}
