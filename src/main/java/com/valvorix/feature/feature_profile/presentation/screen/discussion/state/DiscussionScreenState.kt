package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

data class DiscussionScreenState(
    val unreadCount: Int = 0,
    val unreadTitle: String = "",
)
