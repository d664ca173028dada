package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.chat.Chat

/**
 * What the chat screen draws: the chat, the list items, the input bar and the reload flags.
 */
data class RenderState(
    val chatInfo: Chat? = null,
    val items: List<Any> = emptyList(),
    val inputState: InputState = InputState(),
    val unreadDividerRelatedId: String = "",
    val adsAnchorId: String = "",
    val isReloading: Boolean = false,
    val hasLoadError: Boolean = false,
)
