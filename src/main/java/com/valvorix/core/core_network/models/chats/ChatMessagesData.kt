package com.valvorix.core.core_network.models.chats

/**
 * Результат запроса сообщений чата.
 *
 * - cursorNext: для загрузки более новых (down scroll)
 * - cursorPrev: для загрузки более старых (up scroll)
 */
data class ChatMessagesData(
    val messages: List<Any>,
    val hasPrevious: Boolean,
    val hasNext: Boolean,
    val cursorNext: String,    // для NEXT (down) запросов
    val cursorPrev: String     // для PREVIOUS (up) запросов
)
