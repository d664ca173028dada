package com.valvorix.common.common_models.domain.chat

/**
 * The chat shown as a widget on a match page.
 */
data class ChatWidgetData(
    val chat: Chat,
)
