package com.valvorix.core.core_network.models.chats

import com.valvorix.common.common_models.domain.chat.ChatMessage

/**
 * Результат запроса сообщений чата.
 *
 * - cursorNext: для загрузки более новых (down scroll)
 * - cursorPrev: для загрузки более старых (up scroll)
 */
data class ChatMessagesData(
    val messages: List<ChatMessage>,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val cursorNext: String,    // для NEXT (down) запросов
    val cursorPrev: String     // для PREVIOUS (up) запросов
)
