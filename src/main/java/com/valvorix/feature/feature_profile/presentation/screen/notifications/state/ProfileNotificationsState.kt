/*
 * Defaults to notifications off and an empty title.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.state

data class ProfileNotificationsState(
    val notificationsEnabled: Boolean = false,
    val title: String = "",
)
