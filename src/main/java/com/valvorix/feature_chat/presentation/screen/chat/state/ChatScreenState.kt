package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.user.UserRole

data class ChatScreenState(
    val renderState: RenderState = RenderState(),
    val messages: List<ChatMessage> = emptyList(),
    val loadingState: LoadingState = LoadingState(),
    val adsState: AdsState = AdsState(),
    val wasAnyUnreadOnReload: Boolean = false,
    val hasPrevious: Boolean = true,
    val hasNext: Boolean = true,
    val firstUnreadMessageOnReload: String = "",
    val currentUserId: String = "",
    val currentUserRoles: Set<UserRole> = emptySet(),
    val lastReadMessageCreatedMs: Long = 0L,
    val pagingCursorNext: String = "",
    val pagingCursorPrev: String = "",
)
