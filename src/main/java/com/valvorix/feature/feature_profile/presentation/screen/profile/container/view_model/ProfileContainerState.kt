/*
 * State of the tab: whether the user is signed in, and the badge's unread count.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

data class ProfileContainerState(
    val authorized: Boolean = false,
    val unreadDiscussionsCount: Int = 0,
)
