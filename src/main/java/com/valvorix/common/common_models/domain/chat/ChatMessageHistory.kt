package com.valvorix.common.common_models.domain.chat

data class ChatMessageHistory(
    val messages: List<ChatMessage>,
    val hasMore: Boolean = false,
)
